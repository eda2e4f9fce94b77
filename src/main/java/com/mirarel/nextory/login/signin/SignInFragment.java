package com.mirarel.nextory.login.signin;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ViewCompositionStrategy;

import kotlinx.coroutines.BuildersKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.AppLogger;
import unnamed.AppleLoginListener;
import unnamed.AppleLoginManager;
import unnamed.AppleLoginManagerImpl;
import unnamed.BaseFragment;
import unnamed.CallbackRegistry;
import unnamed.CollectingFlow;
import unnamed.ExtrasHelper;
import unnamed.ExtrasProducer;
import unnamed.FacebookLoginContract;
import unnamed.FacebookLoginHelper;
import unnamed.FacebookLoginListener;
import unnamed.FacebookLoginManager;
import unnamed.FacebookLoginManagerImpl;
import unnamed.FactoryProducer;
import unnamed.FlowLifecycles;
import unnamed.Flows;
import unnamed.FragmentProducer;
import unnamed.GoogleLoginListener;
import unnamed.GoogleLoginManager;
import unnamed.GoogleLoginManagerImpl;
import unnamed.KotlinClasses;
import unnamed.Lazies;
import unnamed.LazyValue;
import unnamed.LazyViewModel;
import unnamed.LifecycleHolder;
import unnamed.LifecycleScopes;
import unnamed.LifecycleState;
import unnamed.LoginHelperCompanion;
import unnamed.NavigationController;
import unnamed.NavigationDestination;
import unnamed.NavigationLookup;
import unnamed.OwnerProducer;
import unnamed.ProfileViewModel;
import unnamed.ResultLauncher;
import unnamed.SelectAccountTask;
import unnamed.SelectedAccount;
import unnamed.SignInContent;
import unnamed.SignInEventHandler;
import unnamed.SignInResultCallback;
import unnamed.SignInViewModel;
import unnamed.StartActivityContract;
import unnamed.StoreProducer;
import unnamed.ViewModels;

/**
 * Sign-in screen that wires the Google, Facebook and Apple login managers back to itself as
 * listener.
 */
public final class SignInFragment extends BaseFragment implements FacebookLoginListener, GoogleLoginListener, AppleLoginListener {
    public static final int STABLE;
    public final LazyViewModel signInViewModel;
    public final LazyViewModel profileViewModel;
    public final ResultLauncher googleSignInLauncher;
    public final ResultLauncher facebookSignInLauncher;
    public GoogleLoginManager googleLoginManager;
    public FacebookLoginManager facebookLoginManager;
    public AppleLoginManager appleLoginManager;
    public ExtrasHelper extraHelper;

    static {
        STABLE = 0;
    }

    public SignInFragment() {
        super(5);
        FragmentProducer signInFragmentProducer = new FragmentProducer(this, 25);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // The owner is resolved lazily with no locking, so the view model is only created on first
        // access, from the main thread.
        LazyValue signInOwner = Lazies.lazy(mode, new OwnerProducer(signInFragmentProducer, 7));
        this.signInViewModel = ViewModels.create(this, KotlinClasses.of(SignInViewModel.class), new StoreProducer(signInOwner, 9), new ExtrasProducer(signInOwner, 3), new FactoryProducer(this, signInOwner, 4));
        FragmentProducer profileFragmentProducer = new FragmentProducer(this, 26);
        LazyValue profileOwner = Lazies.lazy(mode, new OwnerProducer(profileFragmentProducer, 8));
        this.profileViewModel = ViewModels.create(this, KotlinClasses.of(ProfileViewModel.class), new StoreProducer(profileOwner, 10), new ExtrasProducer(profileOwner, 4), new FactoryProducer(this, profileOwner, 3));
        // Activity-result launchers must be registered during construction; registering after the
        // fragment is created throws.
        ResultLauncher googleLauncher = registerForActivityResult(new StartActivityContract(), new SignInResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(googleLauncher, "registerForActivityResult(...)");
        this.googleSignInLauncher = googleLauncher;
        CallbackRegistry callbacks = new CallbackRegistry();
        LoginHelperCompanion companion = FacebookLoginHelper.COMPANION;
        // Creates the shared Facebook helper on first use; later fragments reuse the same
        // instance.
        if (FacebookLoginHelper.instance == null) {
            synchronized (companion) {
                FacebookLoginHelper.instance = new FacebookLoginHelper();
            }
        }
        FacebookLoginHelper loginHelper = FacebookLoginHelper.instance;
        if (loginHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            throw null;
        }
        ResultLauncher facebookLauncher = registerForActivityResult(new FacebookLoginContract(loginHelper, callbacks, null), new SignInResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(facebookLauncher, "registerForActivityResult(...)");
        this.facebookSignInLauncher = facebookLauncher;
    }

    /**
     * Hands the chosen account to the view model, then moves to profile selection only when that
     * action exists from the current destination.
     */
    public static void accountSelectedListener$lambda$0(SignInFragment signInFragment, SelectedAccount account) {
        SignInViewModel signInViewModel = signInFragment.getSignInViewModel();
        Intrinsics.checkNotNullParameter(account, "account");
        SelectAccountTask task = new SelectAccountTask(signInViewModel, account, null);
        BuildersKt.launch$default(signInViewModel.scope, null, null, task, 3, null);
        NavigationController navController = NavigationLookup.findNavController(signInFragment);
        if (navController != null) {
            NavigationDestination destination = navController.getCurrentDestination();
            // Checking the action first avoids a navigation exception when this screen is no
            // longer the current destination, for example after a double tap.
            if ((destination != null ? destination.getAction(com.mirarel.nextory.R.id.action_sign_in_to_select_profile) : null) != null) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("screenName", "Login profile picker");
                    navController.navigate(com.mirarel.nextory.R.id.action_sign_in_to_select_profile, bundle, null);
                } catch (Exception e) {
                    // A failed navigation is logged and swallowed so the account selection already
                    // launched still stands.
                    AppLogger.tree.error(e);
                }
            }
        }
    }

    public final SignInViewModel getSignInViewModel() {
        return (SignInViewModel) this.signInViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        ComposeView composeView = new ComposeView(context);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        SignInContent content = new SignInContent(4, this, composeView);
        composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1195491694, true, content));
        return composeView;
    }

    /**
     * The managers must be injected before this runs; a missing one fails fast with an
     * uninitialized-property error.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        GoogleLoginManager googleManager = this.googleLoginManager;
        if (googleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleLoginManager");
            throw null;
        }
        ((GoogleLoginManagerImpl) googleManager).launcher = this.googleSignInLauncher;
        if (googleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("googleLoginManager");
            throw null;
        }
        ((GoogleLoginManagerImpl) googleManager).listener = this;
        FacebookLoginManager facebookManager = this.facebookLoginManager;
        if (facebookManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookLoginManager");
            throw null;
        }
        ((FacebookLoginManagerImpl) facebookManager).launcher = this.facebookSignInLauncher;
        if (facebookManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("facebookLoginManager");
            throw null;
        }
        ((FacebookLoginManagerImpl) facebookManager).listener = this;
        AppleLoginManager appleManager = this.appleLoginManager;
        if (appleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appleLoginManager");
            throw null;
        }
        ((AppleLoginManagerImpl) appleManager).listener = this;
        SignInViewModel signInViewModel = getSignInViewModel();
        // Events are collected only while the view is at least STARTED, so none are handled when
        // the screen is in the background.
        CollectingFlow collector = Flows.onEach(new SignInEventHandler(this, null), FlowLifecycles.flowWithLifecycle(signInViewModel.events, getViewLifecycleOwner().getLifecycle(), LifecycleState.STARTED));
        LifecycleHolder viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // Collection runs in the view lifecycle scope and stops when the view is destroyed, so a
        // recreated view starts a fresh collector.
        Flows.launchIn(collector, LifecycleScopes.scopeOf(viewLifecycleOwner));
    }
}
