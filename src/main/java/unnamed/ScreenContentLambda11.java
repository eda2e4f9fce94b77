/*
 * Captures thirty-one ProfilesScreen arguments and three changed-flag words at construction. Each
 * time invoke runs, it feeds them, with the Composer from its first argument, back into
 * ProfilesSectionsKt.ProfilesScreen. Nothing is computed or checked. Because every field is final,
 * a replaced value reaches the screen only through a newly built instance.
 */
package unnamed;

import androidx.compose.material3.windowsizeclass.WindowSizeClass;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Used as a function from (Composer, Int) to Unit; the Int argument is never read.
 */
public final class ScreenContentLambda11 implements Function2 {
  /**
   * First argument to ProfilesScreen, passed exactly as captured, so a new window size class
   * reaches the screen only through a newly built lambda.
   */
  public final WindowSizeClass windowSizeClass;

  public final ProfilesUiState state;

  public final String title;

  public final String subtitle;

  /**
   * The Function1, Function0, NavigationAction and NavHostFunctionReference slots are passed on
   * untouched; this class never calls them.
   */
  public final Function1 data;

  public final NavigationAction leadingAction;

  public final NavigationAction trailingAction;

  public final Function1 header;

  public final Function0 content;

  public final Function0 footer;

  public final Function0 bottomBar;

  public final NavHostFunctionReference listItem;

  public final Function1 dialog;

  public final Function1 sheet;

  public final NavHostFunctionReference banner;

  public final NavHostFunctionReference chip;

  public final NavHostFunctionReference badge;

  public final NavHostFunctionReference divider;

  public final Function0 tooltip;

  public final NavigationAction menu;

  public final Function0 button;

  public final Function0 slot;

  public final Function0 slotTwo;

  public final NavigationAction pane;

  public final Function0 fab;

  public final Function0 media;

  public final Function0 image;

  public final Function0 label;

  public final NavHostFunctionReference tabs;

  public final Function0 snackbar;

  public final Function0 openReadingDiary;

  /**
   * Kept as captured while invoke normalises copies, so repeated replays start from the same
   * words.
   */
  public final int flagsA;

  public final int flagsB;

  public final int flagsC;

  /**
   * Stores every argument without null checks. The parameter order mirrors ProfilesScreen's, so
   * adding a slot means changing this constructor, the fields and the call in invoke together.
   */
  public ScreenContentLambda11(WindowSizeClass windowSizeClass, ProfilesUiState state, String title, String subtitle, Function1 data, NavigationAction leadingAction, NavigationAction trailingAction, Function1 header, Function0 content, Function0 footer, Function0 bottomBar, NavHostFunctionReference listItem, Function1 dialog, Function1 sheet, NavHostFunctionReference banner, NavHostFunctionReference chip, NavHostFunctionReference badge, NavHostFunctionReference divider, Function0 tooltip, NavigationAction menu, Function0 button, Function0 slot, Function0 slotTwo, NavigationAction pane, Function0 fab, Function0 media, Function0 image, Function0 label, NavHostFunctionReference tabs, Function0 snackbar, Function0 openReadingDiary, int flagsA, int flagsB, int flagsC) {
    this.windowSizeClass = windowSizeClass;
    this.state = state;
    this.title = title;
    this.subtitle = subtitle;
    this.data = data;
    this.leadingAction = leadingAction;
    this.trailingAction = trailingAction;
    this.header = header;
    this.content = content;
    this.footer = footer;
    this.bottomBar = bottomBar;
    this.listItem = listItem;
    this.dialog = dialog;
    this.sheet = sheet;
    this.banner = banner;
    this.chip = chip;
    this.badge = badge;
    this.divider = divider;
    this.tooltip = tooltip;
    this.menu = menu;
    this.button = button;
    this.slot = slot;
    this.slotTwo = slotTwo;
    this.pane = pane;
    this.fab = fab;
    this.media = media;
    this.image = image;
    this.label = label;
    this.tabs = tabs;
    this.snackbar = snackbar;
    this.openReadingDiary = openReadingDiary;
    this.flagsA = flagsA;
    this.flagsB = flagsB;
    this.flagsC = flagsC;
  }

  /** Recomposition lambda: calls {@code ProfilesScreen} again with the captured arguments. */
  @Override
  public final Object invoke(Object p1, Object p2) {
    // A first argument that isn't a Composer fails this cast with ClassCastException.
    Composer $composer = (Composer) p1;
    // Only the first flags word gets bit 1 set, forcing this call to run; the other two are
    // normalised as they are. The three words must stay in this order to match ProfilesScreen's
    // parameters. The fourth word (openReadingDiary's) is not held, so it passes 0 (unknown).
    ProfilesSectionsKt.ProfilesScreen(this.windowSizeClass, this.state, this.title, this.subtitle, this.data, this.leadingAction, this.trailingAction, this.header, this.content, this.footer, this.bottomBar, this.listItem, this.dialog, this.sheet, this.banner, this.chip, this.badge, this.divider, this.tooltip, this.menu, this.button, this.slot, this.slotTwo, this.pane, this.fab, this.media, this.image, this.label, this.tabs, this.snackbar, this.openReadingDiary, $composer, RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1), RecomposeScopeImplKt.updateChangedFlags(this.flagsB), RecomposeScopeImplKt.updateChangedFlags(this.flagsC), 0);
    // Unit is returned to satisfy Function2; the screen's own output goes through the Composer.
    return Unit.INSTANCE;
  }
}
