/*
 * Runs the sign-in screen and connects three external login flows to it. The constructor sets up
 * lazy view models and registers the Google and Facebook activity-result launchers. onViewCreated
 * then gives those launchers to the login managers, makes this fragment their listener, and starts
 * collecting the view model's UI state. accountSelectedListener$lambda$0 takes a
 * GoogleSignInAccount, hands it to the view model and moves on to the profile picker.
 */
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
import unnamed.BaseSignInFragment;
import com.facebook.internal.CallbackManagerImpl;
import kotlinx.coroutines.flow.Flow;
import unnamed.ExtrasHelper;
import unnamed.ExtrasProducer;
import com.facebook.login.LoginManager;
import unnamed.FacebookLoginListener;
import unnamed.FacebookLoginManager;
import unnamed.FacebookLoginManagerImpl;
import unnamed.FactoryProducer;
import androidx.lifecycle.FlowExtKt;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FragmentLambda;
import unnamed.GoogleLoginListener;
import unnamed.GoogleLoginManager;
import unnamed.GoogleLoginManagerImpl;
import unnamed.KotlinClasses;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import unnamed.NavigationHelper;
import unnamed.OwnerProducer;
import com.mirarel.nextory.profile.ProfilesViewModel;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.SelectAccountTask;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import unnamed.SignInFragmentContent;
import unnamed.SignInEventHandler;
import unnamed.SignInResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StoreProducer;
import androidx.fragment.app.FragmentViewModelLazyKt;

public final class SignInFragment extends BaseSignInFragment implements FacebookLoginListener, GoogleLoginListener, AppleLoginListener {
    public static final int STABLE;
    public final Lazy signInViewModel;
    public final Lazy profileViewModel;
    public final ActivityResultLauncher googleSignInLauncher;
    public final ActivityResultLauncher facebookSignInLauncher;
    /**
     * The login managers are assigned from outside this class and must be set before onViewCreated
     * runs, which throws UninitializedPropertyAccessException for any that is still null.
     */
    public GoogleLoginManager googleLoginManager;
    public FacebookLoginManager facebookLoginManager;
    public AppleLoginManager appleLoginManager;
    public ExtrasHelper extraHelper;

    static {
        STABLE = 0;
    }

    public SignInFragment() {
        super(5);
        FragmentLambda signInFragmentProducer = new FragmentLambda(this, 25);
        // NONE skips locking, so the owner lazies below must be read from a single thread only.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy signInOwner = LazyKt.lazy(mode, new OwnerProducer(signInFragmentProducer, 7));
        // Nothing is created yet: the view model is fetched from its owner's store on the first
        // getValue, and later reads return the same instance.
        this.signInViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KotlinClasses.of(SignInViewModel.class), new StoreProducer(signInOwner, 9), new ExtrasProducer(signInOwner, 3), new FactoryProducer(this, signInOwner, 4));
        FragmentLambda profileFragmentProducer = new FragmentLambda(this, 26);
        Lazy profileOwner = LazyKt.lazy(mode, new OwnerProducer(profileFragmentProducer, 8));
        this.profileViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KotlinClasses.of(ProfilesViewModel.class), new StoreProducer(profileOwner, 10), new ExtrasProducer(profileOwner, 4), new FactoryProducer(this, profileOwner, 3));
        // Activity-result launchers have to be registered during construction, before the fragment
        // is created, because registering later throws IllegalStateException. The callback tagged
        // 0 receives the Google result.
        ActivityResultLauncher googleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SignInResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(googleLauncher, "registerForActivityResult(...)");
        this.googleSignInLauncher = googleLauncher;
        CallbackManagerImpl callbacks = new CallbackManagerImpl();
        // The shared Facebook login manager (LoginManager.getInstance: made on first use, later
        // fragments reuse the same instance).
        LoginManager loginHelper = LoginManager.getInstance();
        // The Facebook launcher uses the SDK's own contract built on a fresh CallbackManagerImpl,
        // and its results reach the callback tagged 1.
        ActivityResultLauncher facebookLauncher = registerForActivityResult(loginHelper.createLogInActivityResultContract(callbacks, null), new SignInResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(facebookLauncher, "registerForActivityResult(...)");
        this.facebookSignInLauncher = facebookLauncher;
    }

    /**
     * Starts account selection in the view model's scope, so the work outlives this fragment's
     * view, then navigates to the profile picker. Navigation happens only when the current
     * destination defines the sign-in-to-profile action. If the user is already elsewhere, for
     * example on the picker after an earlier selection, the step is skipped instead of throwing
     * from navigate.
     */
    public static void accountSelectedListener$lambda$0(SignInFragment signInFragment, GoogleSignInAccount account) {
        SignInViewModel signInViewModel = signInFragment.getSignInViewModel();
        Intrinsics.checkNotNullParameter(account, "account");
        SelectAccountTask task = new SelectAccountTask(signInViewModel, account, null);
        // The launch is not awaited, so the navigation below may happen before the account task
        // finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(signInViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, task);
        NavController navController = NavigationHelper.findController(signInFragment);
        if (navController != null) {
            NavDestination destination = navController.getCurrentDestination();
            if ((destination != null ? destination.getAction(com.mirarel.nextory.R.id.action_sign_in_to_select_profile) : null) != null) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("screenName", "Login profile picker");
                    navController.navigate(com.mirarel.nextory.R.id.action_sign_in_to_select_profile, bundle, null);
                } catch (Exception e) {
                    // A navigation failure is logged instead of crashing the sign-in screen.
                    new AppLogger().logThrowable(e);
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
        // No layout params are set, so the parent applies its defaults when adding the view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        SignInFragmentContent content = new SignInFragmentContent(4, this, composeView);
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1195491694, true, content));
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each manager is cast to its Impl class so its fields can be set directly; a manager of
        // any other implementation fails here with ClassCastException.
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
        // Apple gets only a listener, because this class registers no activity-result launcher for
        // it.
        AppleLoginManager appleManager = this.appleLoginManager;
        if (appleManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appleLoginManager");
            throw null;
        }
        ((AppleLoginManagerImpl) appleManager).listener = this;
        SignInViewModel signInViewModel = getSignInViewModel();
        // flowWithLifecycle pauses collection below STARTED and resumes it on return, so states
        // are not handled while the screen is stopped. SignInEventHandler runs for each emitted
        // state.
        Flow collector = FlowKt.onEach(FlowExtKt.flowWithLifecycle(signInViewModel.getUiState(), getViewLifecycleOwner().getLifecycle(), Lifecycle.State.STARTED), new SignInEventHandler(this, null));
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The view lifecycle scope cancels the collection at onDestroyView, so a recreated view
        // starts its own collector without running two at once.
        FlowKt.launchIn(collector, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }
}
