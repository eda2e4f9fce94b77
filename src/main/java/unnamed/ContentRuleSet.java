/*
 * Builds, once when the class loads, a fixed list of content rules. Each rule pairs a target with
 * an ordered array of rule objects. The target is a single slot key, a set of keys, a two-key
 * list, or a regex value. Rule objects such as the required marker and the flag, range and limit
 * constants are shared across entries. The finished list is published through the static rules
 * field, next to a singleton instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRuleSet extends RuleSetBase {

    /**
     * Singleton created first in the static block, before any rule is built.
     */
    public static final ContentRuleSet instance;
    /**
     * Holds 19 ContentRule entries in the fixed order given at the end of the static block.
     */
    public static final List rules;

    static {
        ContentRuleSet ruleSet = new ContentRuleSet();
        instance = ruleSet;
        SlotKey slotKey = SlotKeys.KEY_I;
        // One required-rule instance is reused as the first element of almost every rule array;
        // only KEY_D uses the optional rule instead.
        RequiredRule required = RequiredRule.REQUIRED;
        // The arrays differ in their count rule: KEY_I uses a count of 1, KEY_J and KEY_A use 2,
        // KEY_B uses 3, and KEY_C uses the no-argument CountRule.
        Rule[] ruleArray = new Rule[]{required, new CountRule(1)};
        ContentRule ruleI = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_J;
        ruleArray = new Rule[]{required, new CountRule(2)};
        // KEY_J is the first rule to pass an extra option; KEY_D and the N/O pair also take
        // options, and the rest use the two-argument form.
        ContentRule ruleJ = new ContentRule(slotKey, ruleArray, RuleOptions.OPTION_H);
        slotKey = SlotKeys.KEY_A;
        FlagRule flagC = FlagRule.FLAG_C;
        CountRule count = new CountRule(2);
        FlagRule flagB = FlagRule.FLAG_B;
        ruleArray = new Rule[]{required, flagC, count, flagB};
        ContentRule ruleA = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_B;
        count = new CountRule(3);
        ruleArray = new Rule[]{required, flagC, count, flagB};
        ContentRule ruleB = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_C;
        // This no-argument CountRule is the only count rule built without an explicit number.
        CountRule defaultCount = new CountRule();
        ruleArray = new Rule[]{required, flagC, defaultCount, flagB};
        ContentRule ruleC = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_G;
        ruleArray = new Rule[]{required};
        ContentRule ruleG = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_F;
        RangeRule rangeE = RangeRule.RANGE_E;
        LimitRule limitC = LimitRule.LIMIT_C;
        ruleArray = new Rule[]{required, rangeE, flagC, limitC};
        ContentRule ruleF = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_H;
        RangeRule rangeD = RangeRule.RANGE_D;
        ruleArray = new Rule[]{required, rangeD};
        ContentRule ruleH = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_K;
        ruleArray = new Rule[]{required, rangeD};
        ContentRule ruleK = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_L;
        ruleArray = new Rule[]{required, rangeD, limitC};
        ContentRule ruleL = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_P;
        ruleArray = new Rule[]{required, rangeE, flagC};
        ContentRule ruleP = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_Q;
        ruleArray = new Rule[]{required, rangeE, flagC};
        ContentRule ruleQ = new ContentRule(slotKey, ruleArray);
        slotKey = SlotKeys.KEY_D;
        // KEY_D's only rule is the optional marker, so it carries no count, flag, range or limit
        // rules.
        RequiredRule optional = RequiredRule.OPTIONAL;
        ruleArray = new Rule[]{optional};
        ContentRule ruleD = new ContentRule(slotKey, ruleArray, RuleOptions.OPTION_I);
        slotKey = SlotKeys.KEY_E;
        ItemRule itemC = ItemRule.ITEM_C;
        ruleArray = new Rule[]{required, itemC, rangeE, flagC};
        ContentRule ruleE = new ContentRule(slotKey, ruleArray);
        // KEY_T, KEY_S and KEY_V are cast to Set, so those rules use the set-target constructor
        // rather than the single-key one.
        Set slotSet = (Set) SlotKeys.KEY_T;
        ruleArray = new Rule[]{required, rangeE, flagC};
        ContentRule ruleT = new ContentRule(slotSet, ruleArray);
        slotSet = (Set) SlotKeys.KEY_S;
        ContentRule ruleS = new ContentRule(slotSet, new Rule[]{required, rangeD});
        // KEY_N and KEY_O share one rule built from a two-element list, with only the required
        // marker and OPTION_J.
        List slotList = CollectionsKt.listOf(new SlotKey[]{SlotKeys.KEY_N, SlotKeys.KEY_O});
        ruleArray = new Rule[]{required};
        ContentRule ruleNO = new ContentRule(slotList, ruleArray, RuleOptions.OPTION_J);
        Set slotSetV = (Set) SlotKeys.KEY_V;
        // KEY_V matches KEY_E's rule shape, but with the optional item rule where KEY_E has the
        // item rule.
        OptionalItemRule optionalItemC = OptionalItemRule.ITEM_C;
        ruleArray = new Rule[]{required, optionalItemC, rangeE, flagC};
        ContentRule ruleV = new ContentRule(slotSetV, ruleArray);
        RegexValue regex = SlotKeys.KEY_M;
        ruleArray = new Rule[]{required, rangeD};
        ServiceKeys regexCheck = ServiceKeys.REGEX_CHECK;
        // Rejects a null regex before it is wrapped into the final rule.
        Intrinsics.checkNotNullParameter(regex, "regex");
        // Copying with length 2 keeps both elements of the two-element array, required and rangeD,
        // in a new array.
        Rule[] regexRules = (Rule[]) Arrays.copyOf(ruleArray, 2);
        // The regex rule is built inline and placed last. It uses the five-argument constructor
        // with a null first and third argument and the REGEX_CHECK service key.
        List allRules = CollectionsKt.listOf(new ContentRule[]{ruleI, ruleJ, ruleA, ruleB, ruleC, ruleG, ruleF, ruleH, ruleK, ruleL, ruleP, ruleQ, ruleD, ruleE, ruleT, ruleS, ruleNO, ruleV, new ContentRule(null, regex, null, regexCheck, regexRules)});
        rules = allRules;
    }
}
