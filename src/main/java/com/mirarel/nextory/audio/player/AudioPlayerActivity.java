/*
 * Hosts the audiobook player screen. onCreate resolves a media id from the intent's data URI or
 * its "mediaId" extra. It closes the screen when that id is missing or the intent names a profile
 * other than the active one. Otherwise it starts two lifecycle-bound collectors, sets the Compose
 * content and prepares a result intent with product and format ids parsed from the media id.
 * mediaIdState holds the current media as Compose state: it is set once in onCreate and replaced
 * by onNewIntent, so a new intent swaps media without recreating the activity. Blueshift in-app
 * messages are registered on each resume and unregistered when the window detaches.
 */
package com.mirarel.nextory.audio.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.activity.EdgeToEdge;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import android.widget.Toast;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import com.mirarel.nextory.player.player.AudioPlayerViewModel;
import androidx.compose.ui.platform.ComposeView;

import com.blueshift.Blueshift;
import com.mirarel.nextory.R;
import com.mirarel.nextory.audio.common.MediaId;

import unnamed.ActiveProfileIdLoader;
import unnamed.AnalyticsEventLogger;
import unnamed.FeatureFlagStore;
import unnamed.AudioPlayerActivityContent;
import unnamed.ReadingRepository;
import unnamed.ProfileRepository2;
import unnamed.PlayerEventCollector;
import unnamed.AudioPreferencesRepository;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLauncher;
import unnamed.PlayerStateCollector;

public final class AudioPlayerActivity extends Hilt_AudioPlayerActivity {
    public AudioPreferencesRepository playerSettings;
    public AnalyticsEventLogger analyticsTracker;
    public ReadingRepository bookmarkRepository;
    /**
     * Current MediaId as Compose snapshot state. It stays null until onCreate gets past the
     * media-id check, which is why each read below throws an uninitialized-property error on null.
     */
    public MutableState mediaIdState;
    public FeatureFlagStore appConfig;
    public ProfileRepository2 profileRepository;
    // The intent's auto_play flag (AudioPlayerLambda 0, declared nowhere).
    public final Lazy autoPlay = LazyKt.lazy(() -> getIntent().getBooleanExtra("auto_play", false));
    /**
     * Resolves AudioPlayerViewModel lazily from this activity's ViewModelStore and default
     * factory, so the same instance survives configuration changes.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AudioPlayerViewModel.class), this::getViewModelStore, this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        Uri uri;

        SplashScreenLauncher splashScreen;
        // API 31 and up use SplashScreenApi31 and older releases the base launcher. Either one is
        // installed before super.onCreate runs.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenLauncher(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            // 1 is SCREEN_ORIENTATION_PORTRAIT. It is applied only on configurations whose
            // resources set portrait_only.
            setRequestedOrientation(1);
        }
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // A data URI takes precedence over the extra. For a URI whose path ends in /X,
        // getLastPathSegment gives the media id X.
        uri = intent.getData();
        if (uri != null) {
            stringExtra = uri.getLastPathSegment();
            if (stringExtra == null) {
                stringExtra = null;
            }
        } else {
            stringExtra = getIntent().getStringExtra("mediaId");
            if (stringExtra == null) {
                stringExtra = null;
            }
        }
        // Without a media id nothing can be loaded, so the screen shows an error toast and closes
        // before mediaIdState is ever set.
        if (stringExtra == null) {
            Toast.makeText(this, R.string.epub3reader_error_cant_load_content_title, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        this.mediaIdState = SnapshotStateKt.mutableStateOf(new MediaId(stringExtra), SnapshotStateKt.structuralEqualityPolicy());
        // -1 means the intent named no profile, and the profile check below is then skipped.
        long longExtra = getIntent().getLongExtra("profileId", -1L);
        Object activeProfile;
        try {
            // runBlocking holds the calling thread until ActiveProfileIdLoader completes. Its
            // result is read as a Long that may be null.
            activeProfile = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ActiveProfileIdLoader(this, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        Long l = (Long) activeProfile;
        // The player was opened for another profile than the active one
        if (longExtra != -1L && (l == null || longExtra != l.longValue())) {
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        // Both collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed. Each one is given this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PlayerStateCollector(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new PlayerEventCollector(this, null));
        AudioPlayerActivityContent contentLambda = new AudioPlayerActivityContent(this);
        kotlin.jvm.functions.Function2 content = ComposableLambdaKt.composableLambdaInstance(-240472678, true, contentLambda);
        // Reuses a ComposeView already placed as the first child of the content root. Only when
        // there is none is a new one created and set as the content view.
        View view = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (!(view instanceof ComposeView)) {
            view = null;
        }
        ComposeView composeView = (ComposeView) view;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this, null, 0);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // A ComposeView needs lifecycle, ViewModel-store and saved-state owners on its view
            // tree. Each is set on the decor view only if absent, so an owner already present is
            // kept.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            // activity-compose's default content layout params (wrap content)
            setContentView(newComposeView, new ViewGroup.LayoutParams(-2, -2));
        }
        // 3 is AudioManager.STREAM_MUSIC, so the hardware volume keys change media volume while
        // this screen is shown.
        setVolumeControlStream(3);
        MutableState mediaIdHolder = mediaIdState;
        if (mediaIdHolder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaId");
            throw null;
        }
        // The product id is the first part of the media id, narrowed to int. The format id below
        // is the second part, turned into a string.
        int productId = (int) MediaId.Companion.parseFirstPart(((MediaId) mediaIdHolder.getValue()).getMediaId());
        MutableState mediaIdHolder2 = mediaIdState;
        if (mediaIdHolder2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaId");
            throw null;
        }
        String formatId = String.valueOf(MediaId.Companion.parseSecondPart(((MediaId) mediaIdHolder2.getValue()).getMediaId()));
        boolean booleanValue = ((Boolean) autoPlay.getValue()).booleanValue();
        Integer num = productId;
        // Carries the parsed ids and the auto_play flag. It is set with -1 (RESULT_OK) already in
        // onCreate, so the caller gets it when the activity finishes unless a later setResult
        // replaces it.
        Intent result = new Intent();
        result.putExtra("product_id", num);
        result.putExtra("format_id", formatId);
        result.putExtra("is_preview", false);
        result.putExtra("is_audiobook", true);
        result.putExtra("auto_play", booleanValue);
        setResult(-1, result);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Counterpart of the registration in onResume.
        Blueshift.getInstance(this).unregisterForInAppMessages(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String stringExtra;
        Uri uri;
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // Later getIntent calls see the new intent. autoPlay keeps any value it has already
        // computed, though, since a Lazy is evaluated only once.
        setIntent(intent);
        uri = intent.getData();
        if (uri != null) {
            stringExtra = uri.getLastPathSegment();
            if (stringExtra == null) {
                stringExtra = null;
            }
        } else {
            stringExtra = intent.getStringExtra("mediaId");
            if (stringExtra == null) {
                stringExtra = null;
            }
        }
        // Same lookup rule as onCreate. A missing id closes the screen instead of keeping the old
        // media.
        if (stringExtra == null) {
            Toast.makeText(this, R.string.epub3reader_error_cant_load_content_title, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        MutableState mediaIdHolder = mediaIdState;
        // Updating the state keeps the existing composition. A null holder means onCreate never
        // stored a media id, and that case throws.
        if (mediaIdHolder != null) {
            mediaIdHolder.setValue(new MediaId(stringExtra));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mediaId");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume. Unregistration happens in onDetachedFromWindow.
        Blueshift.getInstance(this).registerForInAppMessages(this);
    }
}
