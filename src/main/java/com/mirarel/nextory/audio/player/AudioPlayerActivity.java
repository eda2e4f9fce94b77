package com.mirarel.nextory.audio.player;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.ComposeView;

import com.blueshift.Blueshift;
import com.mirarel.nextory.R;
import com.mirarel.nextory.audio.common.MediaId;

import unnamed.ActiveProfileIdLoader;
import unnamed.ActivityViewModelLambda;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AudioPlayerContent;
import unnamed.AudioPlayerLambda;
import unnamed.AudioPlayerViewModel;
import unnamed.BaseActivity;
import unnamed.BookmarkRepository;
import unnamed.ClassRefs;
import unnamed.ComposableBlock;
import unnamed.ComposableBlocks;
import unnamed.ComposeLayout;
import unnamed.CoreUtils;
import unnamed.EdgeToEdge;
import unnamed.EmptyContext;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleOwnerTree;
import unnamed.LifecycleScopes;
import unnamed.ObservableValue;
import unnamed.PlayerEventCollector;
import unnamed.PlayerSettings;
import unnamed.PlayerStateCollector;
import unnamed.SavedStateOwnerTree;
import unnamed.SnapshotStates;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenLauncher;
import unnamed.StructuralPolicy;
import unnamed.Toasts;
import unnamed.ViewModelExtrasLambda;
import unnamed.ViewModelStoreOwnerTree;

public final class AudioPlayerActivity extends BaseActivity {
    public PlayerSettings playerSettings;
    public AnalyticsTracker analyticsTracker;
    public BookmarkRepository bookmarkRepository;
    public ParcelableSnapshotMutableState mediaIdState;
    public AppConfig appConfig;
    public final LazyValue autoPlay = new LazyValue(new AudioPlayerLambda(this, 0));
    public final LazyViewModel viewModel = new LazyViewModel(ClassRefs.kClassOf(AudioPlayerViewModel.class), new ActivityViewModelLambda(this, 12), new ActivityViewModelLambda(this, 11), new ViewModelExtrasLambda(this, 3));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String stringExtra;
        Uri uri;

        SplashScreenLauncher splashScreen;
        // The splash screen must be installed before super.onCreate; API 31 and above use the
        // platform splash implementation.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenLauncher(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);
        if (getResources().getBoolean(R.bool.portrait_only)) {
            setRequestedOrientation(1);
        }
        Intent intent = getIntent();
        CoreUtils.checkNotNullValue(intent, "getIntent(...)");
        // A data URI takes precedence: its last path segment is the media id, and the "mediaId"
        // extra is read only when no URI is present.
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
        // Without a media id there is nothing to play, so the user sees an error toast and the
        // activity closes before any state is created.
        if (stringExtra == null) {
            Toasts.show(this, R.string.epub3reader_error_cant_load_content_title);
            finish();
            return;
        }
        this.mediaIdState = SnapshotStates.mutableState(new MediaId(stringExtra), StructuralPolicy.INSTANCE);
        // -1 means the intent named no profile, so the check below is skipped.
        long longExtra = getIntent().getLongExtra("profileId", -1L);
        // Blocks the main thread until the active profile id is loaded, because the decision to
        // finish must be made before content is set.
        Object activeProfile = CoreUtils.runBlocking(EmptyContext.INSTANCE, new ActiveProfileIdLoader(this, null));
        Long l = (Long) activeProfile;
        // The player was opened for another profile than the active one
        if (longExtra != -1L && (l == null || longExtra != l.longValue())) {
            finish();
            return;
        }
        EdgeToEdge.enable(this);
        CoreUtils.launch(LifecycleScopes.of(this), null, null, new PlayerStateCollector(this, null), 3);
        CoreUtils.launch(LifecycleScopes.of(this), null, null, new PlayerEventCollector(this, null), 3);
        AudioPlayerContent contentLambda = new AudioPlayerContent(this, 5);
        Object composableBlocks = ComposableBlocks.INSTANCE;
        ComposableBlock content = new ComposableBlock(contentLambda, true, -240472678);
        ViewGroup.LayoutParams layoutParams = ComposeLayout.DEFAULT_LAYOUT_PARAMS;
        // Reuses an existing ComposeView in the content frame if one is there; otherwise a new one
        // is created and set as content.
        View view = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (!(view instanceof ComposeView)) {
            view = null;
        }
        ComposeView composeView = (ComposeView) view;
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this, null, 6);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);
            View decorView = getWindow().getDecorView();
            // Lifecycle, ViewModel store and saved-state owners are set on the decor view only if
            // absent, so the new ComposeView can find them; owners already set are kept.
            if (LifecycleOwnerTree.get(decorView) == null) {
                LifecycleOwnerTree.set(decorView, this);
            }
            if (ViewModelStoreOwnerTree.get(decorView) == null) {
                ViewModelStoreOwnerTree.set(decorView, this);
            }
            if (SavedStateOwnerTree.get(decorView) == null) {
                SavedStateOwnerTree.set(decorView, this);
            }
            setContentView(newComposeView, ComposeLayout.DEFAULT_LAYOUT_PARAMS);
        }
        // 3 is the music audio stream, so hardware volume keys control playback volume.
        setVolumeControlStream(3);
        ObservableValue mediaIdHolder = mediaIdState;
        // mediaIdState is always set earlier in onCreate on this path; the check only satisfies
        // the lateinit contract.
        if (mediaIdHolder == null) {
            CoreUtils.throwUninitialized("mediaId");
            throw null;
        }
        int productId = (int) MediaId.productIdOf(((MediaId) mediaIdHolder.getValue()).value);
        ObservableValue mediaIdHolder2 = mediaIdState;
        if (mediaIdHolder2 == null) {
            CoreUtils.throwUninitialized("mediaId");
            throw null;
        }
        String formatId = String.valueOf(MediaId.formatIdOf(((MediaId) mediaIdHolder2.getValue()).value));
        boolean booleanValue = ((Boolean) autoPlay.getValue()).booleanValue();
        Integer num = productId;
        Intent result = new Intent();
        result.putExtra("product_id", num);
        result.putExtra("format_id", formatId);
        result.putExtra("is_preview", false);
        result.putExtra("is_audiobook", true);
        result.putExtra("auto_play", booleanValue);
        // The result is set eagerly with RESULT_OK (-1), so the caller receives these extras
        // however the activity later ends.
        setResult(-1, result);
    }

    @Override
    public final void onDetachedFromWindow() {
        Blueshift.getInstance(this).unregisterForInAppMessages(this);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String stringExtra;
        Uri uri;
        CoreUtils.checkNotNullParam(intent, "intent");
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new media.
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
        if (stringExtra == null) {
            Toasts.show(this, R.string.epub3reader_error_cant_load_content_title);
            finish();
            return;
        }
        // Updating the observable state lets the Compose content switch to the new media without
        // recreating the activity.
        ObservableValue mediaIdHolder = mediaIdState;
        if (mediaIdHolder != null) {
            mediaIdHolder.setValue(new MediaId(stringExtra));
        } else {
            CoreUtils.throwUninitialized("mediaId");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Blueshift.getInstance(this).registerForInAppMessages(this);
    }
}
