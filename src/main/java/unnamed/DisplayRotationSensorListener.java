/*
 * Turns rotation-vector sensor events into a display-aligned rotation matrix relative to the first
 * reading, plus a roll angle, and hands both to listeners. get and set are reused 4x4 scratch
 * matrices that swap roles between steps. matrixF4x4Temp holds the reference built from the first
 * event, guarded by initialized.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class DisplayRotationSensorListener implements SensorEventListener {
  public final Display display;
  public final float[] get = new float[16];
  public boolean initialized;
  public final SensorConsumer[] listeners;
  public final float[] matrixF4x4Temp = new float[16];
  public final float[] orientation = new float[3];
  public final float[] set = new float[16];

  public DisplayRotationSensorListener(Display display, SensorConsumer... listeners) {
    this.display = display;
    this.listeners = listeners;
  }

  @Override
  public final void onAccuracyChanged(Sensor sensor, int i) {
  }

  @Override
  public final void onSensorChanged(SensorEvent sensorEvent) {
    SensorManager.getRotationMatrixFromVector(this.get, sensorEvent.values);
    int rotation = this.display.getRotation();
    // Rotations 1, 2 and 3 (90, 180 and 270 degrees) remap the axes so the matrix follows the
    // screen. Each one copies into set first, because remapCoordinateSystem needs distinct input
    // and output arrays.
    if (rotation != 0) {
      if (rotation == 1) {
        System.arraycopy(this.get, 0, this.set, 0, 16);
        SensorManager.remapCoordinateSystem(this.set, 2, 129, this.get);
      } else if (rotation == 2) {
        System.arraycopy(this.get, 0, this.set, 0, 16);
        SensorManager.remapCoordinateSystem(this.set, 129, 130, this.get);
      } else if (rotation == 3) {
        System.arraycopy(this.get, 0, this.set, 0, 16);
        SensorManager.remapCoordinateSystem(this.set, 130, 1, this.get);
      } else {
        throw new IllegalStateException();
      }
    }
    SensorManager.remapCoordinateSystem(this.get, 1, 131, this.set);
    // orientation[2] is the roll angle from getOrientation, in radians.
    SensorManager.getOrientation(this.set, this.orientation);
    float f = this.orientation[2];
    Matrix.rotateM(this.get, 0, 90.0f, 1.0f, 0.0f, 0.0f);
    if (!this.initialized) {
      MatrixUtils.setReference(this.matrixF4x4Temp, this.get);
      this.initialized = true;
    }
    // multiplyMM must not write over an input, so the current matrix is copied into set before it
    // is multiplied by the reference.
    System.arraycopy(this.get, 0, this.set, 0, 16);
    Matrix.multiplyMM(this.get, 0, this.set, 0, this.matrixF4x4Temp, 0);
    // Only the first two listeners are notified, so the constructor needs at least two.
    for (int i = 0; i < 2; i++) {
      this.listeners[i].onRotationMatrix(this.get, f);
    }
  }
}
