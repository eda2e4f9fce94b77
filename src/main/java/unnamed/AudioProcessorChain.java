package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Chains audio processors; only those that report active after flush take part in processing.
 */
public final class AudioProcessorChain {

  public final ProcessorList processors;
  public final ArrayList activeProcessors;
  public ByteBuffer[] outputBuffers;
  public boolean inputEnded;

  /**
   * Creates a new queue of audio processors.
   *
   * @param processors The complete set of audio processors which can be active at any point.
   */
  public AudioProcessorChain(ProcessorList processors) {
    this.processors = processors;
    activeProcessors = new ArrayList();
    outputBuffers = new ByteBuffer[0];
    // Unused local.
    AudioFormatInfo notSet = AudioFormatInfo.NOT_SET;
    inputEnded = false;
  }

  /**
   * Configures all the processors in the queue.
   *
   * @param inputAudioFormat The format of audio that will be queued after the next call to {@link
   *     #flush()}.
   * @return The output format after the active processors.
   * @throws AudioProcessor.UnhandledAudioFormatException If the input format is not set.
   */
  public final AudioFormatInfo configure(AudioFormatInfo inputAudioFormat) throws AudioProcessor.UnhandledAudioFormatException {
    // An input format that is not set cannot be configured and throws.
    if (inputAudioFormat.equals(AudioFormatInfo.NOT_SET)) {
      throw new AudioProcessor.UnhandledAudioFormatException(inputAudioFormat);
    }

    AudioFormatInfo nextFormat = inputAudioFormat;
    for (int i = 0; i < processors.size; i++) {
      AudioProcessorStep audioProcessor = (AudioProcessorStep) processors.get(i);
      AudioFormatInfo maybeAudioFormat = audioProcessor.configure(nextFormat);
      // An inactive processor passes its input format through, so only active ones change the
      // format handed to the next processor.
      if (audioProcessor.isActive()) {
        StateChecks.checkState(!maybeAudioFormat.equals(AudioFormatInfo.NOT_SET));
        nextFormat = maybeAudioFormat;
      }
    }

    return nextFormat;
  }

  /**
   * Flushes all audio processors and rebuilds the list of active ones.
   */
  public final void flush() {
    // Flush rebuilds the active list, so changes to processor activity made by configure take
    // effect only here.
    activeProcessors.clear();
    inputEnded = false;
    for (int i = 0; i < processors.size; i++) {
      AudioProcessorStep audioProcessor = (AudioProcessorStep) processors.get(i);
      audioProcessor.flush();
      if (audioProcessor.isActive()) {
        activeProcessors.add(audioProcessor);
      }
    }
    // One output slot per active processor; with none active, getLastIndex is -1 and the loops run
    // zero times.
    outputBuffers = new ByteBuffer[activeProcessors.size()];
    for (int i = 0; i <= getLastIndex(); i++) {
      outputBuffers[i] = ((AudioProcessorStep) activeProcessors.get(i)).getOutput();
    }
  }

  public final int getLastIndex() {
     return outputBuffers.length - 1;
  }

  /**
   * Returns whether input has ended, the last active processor has ended and its output buffer
   * is empty.
   */
  public final boolean isEnded() {
     // With no active processors, get(-1) throws if inputEnded is set; callers check isActive
     // first.
     return inputEnded
          && ((AudioProcessorStep) activeProcessors.get(getLastIndex())).isEnded()
          && !outputBuffers[getLastIndex()].hasRemaining();
  }

  public final boolean isActive() {
     return !activeProcessors.isEmpty();
  }  

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudioProcessorChain)) {
      return false;
    }
    AudioProcessorChain that = (AudioProcessorChain) o;
    // Chains are equal when they hold the same processor instances in the same order; activity
    // state is not compared.
    if (processors.size != that.processors.size) {
      return false;
    }
    for (int i = 0; i < processors.size; i++) {
      if (processors.get(i) != that.processors.get(i)) {
        return false;
      }
    }
    return true;
  }

  /** Feeds input through the active processors until none of them makes further progress. */
  public final void processInput(ByteBuffer inputBuffer) {
    boolean didSomething = true;
            // Repeats until a full pass over the chain neither consumes input nor yields output.
            while(didSomething) {
              didSomething = false;
              for (int index = 0; index <= this.getLastIndex(); ++index){
                  // A processor whose previous output is still pending is skipped until downstream
                  // drains it.
                  if (!this.outputBuffers[index].hasRemaining()) {
                    AudioProcessorStep processor = (AudioProcessorStep)this.activeProcessors.get(index);
                    if (processor.isEnded()) {
                      // Once a stage has ended and its output is drained, end of stream is passed
                      // on to the next stage.
                      if (!this.outputBuffers[index].hasRemaining() && index < this.getLastIndex()) {
                        ((AudioProcessorStep)this.activeProcessors.get(index + 1)).queueEndOfStream();
                      }
                    } else {
                      // The first stage reads the caller's buffer, or an empty one once it is used
                      // up, so an ended input still lets processors flush.
                      ByteBuffer inputBuffer2 = index > 0
                          ? this.outputBuffers[index - 1]
                          : (inputBuffer.hasRemaining() ? inputBuffer : AudioProcessorStep.EMPTY_BUFFER);

                      long remainingBytesNow = inputBuffer2.remaining();
                      processor.queueInput(inputBuffer2);
                      this.outputBuffers[index] = processor.getOutput();
                      // progress means input was consumed or output was produced
                      didSomething |= remainingBytesNow - inputBuffer2.remaining() > 0L
                              || this.outputBuffers[index].hasRemaining();
                    }
                  }
              }
          }
    }


    @Override
    public final int hashCode() {
        // Hashes the processor list, consistent with equals comparing the same processors.
        return this.processors.hashCode();
    }
}
