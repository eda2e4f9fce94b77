package unnamed;

import java.util.Arrays;
import java.util.Random;

public final class RandomPermutation {
  public final int[] permutation;
  public final int[] inverse;
  public final Random random;

  public RandomPermutation(Random r) {
    this(new int[0], r);
  }

  public RandomPermutation() {
    this(new Random());
  }

  /**
   * The array must hold each value 0 to length - 1 exactly once; a value out of range throws, and
   * a repeat leaves the inverse wrong.
   */
  public RandomPermutation(int[] permutation, Random random) {
    this.permutation = permutation;
    this.random = random;
    inverse = new int[permutation.length];
    for (int i = 0; i < permutation.length; i++) {
      inverse[permutation[i]] = i;
    }
  }

  /**
   * Inserts `count` new elements at random positions.
   *
   * The new list will be a permutation of the old plus this new list of elements:
   * `start`, `start + 1`, ... `start + count - 1`
   * Old elements with a value of at least `start` are shifted up by `count`.
   *
   * @param start start of the elements to be inserted
   * @param count number of elements to be inserted
   * @return the new random permutation
   */
  public final RandomPermutation insertItems(int start, int count) {

    int[] randomIndices = new int[count];
    int[] randomItems = new int[count];
    for (int i = 0; i < count; i++) {
      // Gap indices fall in 0 to length inclusive; after sorting, equal indices place several new
      // items in the same gap in order.
      randomIndices[i] = random.nextInt(permutation.length + 1);
      // Shuffle the new elements while filling them in
      int j = random.nextInt(i + 1);
      randomItems[i] = randomItems[j];
      randomItems[j] = start + i;
    }
    Arrays.sort(randomIndices);

    int[] newPermutation = new int[permutation.length + count];
    int src = 0;
    int randomIndex = 0;
    for (int i = 0; i < newPermutation.length; i++) {
      // Before old element src is copied, every new item whose sorted gap index equals src is
      // placed first.
      if (randomIndex < count && src == randomIndices[randomIndex]) {
        // `src` tracks the position inside of the old permutation
        // `randomIndex` tracks the position inside of `randomIndices` and `randomItems`
        newPermutation[i] = randomItems[randomIndex];
        randomIndex += 1;
      } else {
        // Copy the next old element, shifting values at or above `start`
        newPermutation[i] = permutation[src];
        // For example, start 2, count 3: the old values 0 and 1 stay, and 2 becomes 5, leaving
        // room for 2, 3 and 4.
        if (newPermutation[i] >= start) {
          newPermutation[i] += count;
        }
        src += 1;
      }
    }
    // The result gets a generator seeded from this one, so it does not share state with this
    // instance.
    return new RandomPermutation(newPermutation, new Random(random.nextLong()));
  }
}
