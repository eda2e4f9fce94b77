/*
 * Chooses one candidate from a list of weighted suggestions. Candidates whose key was picked
 * recently or whose priority failed recently are dropped; the two maps hold expiry times on the
 * elapsedRealtime clock and are pruned on each call. Among the remaining candidates, those sharing
 * the top priority are picked from at random in proportion to their weights. The pick is cached
 * per group of keys and weights, so the same group always yields the same candidate.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class WeightedSuggestionSelector {
  /**
   * Keyed by the list of (key, weight) pairs of a top-priority group. Entries are added in select
   * and nothing in this class removes them.
   */
  public final HashMap pairCache;
  public final Random random;
  /**
   * Values are Long expiry times compared with SystemClock.elapsedRealtime(); recentPicks is keyed
   * by candidate key and recentFailures by priority.
   */
  public final HashMap recentPicks;
  public final HashMap recentFailures;

  public WeightedSuggestionSelector() {
    Random random = new Random();
    HashMap hashMap = new HashMap();
    this.pairCache = hashMap;
    this.random = random;
    this.recentPicks = new HashMap();
    this.recentFailures = new HashMap();
  }

  /**
   * Expired keys are gathered first and removed afterwards, so the map is not changed while its
   * entry iterator is in use. An entry whose time equals currentTime counts as expired.
   */
  public static void removeExpired(long currentTime, HashMap map) {
    ArrayList expiredKeys = new ArrayList();
    Iterator iterator = map.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      Object key = entry.getKey();
      if (((Long) entry.getValue()).longValue() <= currentTime) {
        expiredKeys.add(key);
      }
    }
    for (int index = 0; index < expiredKeys.size(); ++index) {
      map.remove(expiredKeys.get(index));
    }
  }

  public final ArrayList filterAvailable(List availableSuggestions) {
    long currentTime = SystemClock.elapsedRealtime();
    HashMap recentPicks = this.recentPicks;
    removeExpired(currentTime, recentPicks);
    HashMap recentFailures = this.recentFailures;
    removeExpired(currentTime, recentFailures);
    ArrayList result = new ArrayList();
    for (int index = 0; index < availableSuggestions.size(); ++index) {
      Object obj = availableSuggestions.get(index);
      WeightedCandidate suggestion = (WeightedCandidate) obj;
      // A failure blocks every candidate with the same priority, whereas a recent pick blocks only
      // that one key.
      boolean notRecent = !recentPicks.containsKey(suggestion.key) && !recentFailures.containsKey(suggestion.priority);
      if (notRecent) {
        result.add(obj);
      }
    }
    return result;
  }

  // Picks by weight among the candidates sharing the top priority; the pick is cached per candidate group.
  public final WeightedCandidate select(List suggestions) {
    ArrayList filteredSuggestions = filterAvailable(suggestions);
    // With zero candidates left this returns null; with one, that candidate, without sorting or
    // caching.
    if (filteredSuggestions.size() < 2) {
      return (WeightedCandidate) AnalyticsInfo.firstOrNull(null, filteredSuggestions);
    }

    Collections.sort(filteredSuggestions, new SwitchComparator(2));
    ArrayList hotCandidates = new ArrayList();
    // After sorting, the group is the leading run of candidates whose priority equals that of the
    // first element; the loop stops at the first different priority.
    int topPriority = ((WeightedCandidate) filteredSuggestions.get(0)).priority;
    for (int i = 0; i < filteredSuggestions.size(); i++) {
      Object candidateObj = filteredSuggestions.get(i);
      WeightedCandidate candidate = (WeightedCandidate) candidateObj;
      if (topPriority != candidate.priority) break;
      Pair newPair = new Pair(candidate.key, (Object)Integer.valueOf((int)candidate.weight));
      hotCandidates.add(newPair);
    }

    if (hotCandidates.size() == 1) {
      int firstIndex = 0;
      Object value = filteredSuggestions.get(firstIndex);
      return (WeightedCandidate) value;
    } else {
      // ArrayList and android.util.Pair both compare by contents, so a new group with the same
      // keys and weights in the same order finds the earlier pick.
      Object cachedResult = pairCache.get(hotCandidates);
      if (cachedResult != null) {
        return (WeightedCandidate) cachedResult;
      } else {
        // The first entries of the sorted list are exactly the candidates that built
        // hotCandidates.
        List topCandidates = filteredSuggestions.subList(0, hotCandidates.size());
        int totalFrequency = 0;
        for (int i3 = 0; i3 < topCandidates.size(); i3++) {
          Object candidateObj = topCandidates.get(i3);
          int frequency = ((WeightedCandidate)candidateObj).weight;
          totalFrequency += frequency;
        }
        // Random.nextInt throws if the weights sum to zero or less.
        int randomValue = random.nextInt(totalFrequency);
        int weightedSum = 0;
        WeightedCandidate selectedCandidate = (WeightedCandidate) AnalyticsInfo.last(topCandidates);
        // Weights 3, 1 and 2 give a total of 6; randomValue 3 passes 3 < 3 as false, then 3 < 4 as
        // true, so the second candidate is chosen. The last candidate is the fallback.
        for (int i2 = 0; i2 < topCandidates.size(); i2++) {
          Object candidateObj = topCandidates.get(i2);
          WeightedCandidate candidate = (WeightedCandidate) candidateObj;
          weightedSum += candidate.weight;
          boolean shouldSelect = randomValue < weightedSum;
          if (shouldSelect == true) {
            selectedCandidate = candidate;
            break;
          }
        }

        // Caching the pick makes later calls with the same group return it without drawing another
        // random number.
        pairCache.put(hotCandidates, selectedCandidate);
        return selectedCandidate;
      }
    }
  }
}
