/*
 * Holds a target object and a kind code and, when run, casts the target to the type that kind
 * expects and performs one deferred UI step. The steps include running a calendar view's posted
 * update, running another Runnable while dropping its failures, showing dialogs through
 * DialogShower, switching the home screen's sub background when the scroll offset crosses a
 * threshold, reloading weather or alerts, and swapping two animated background slots. Only the
 * target field carries state into run; every branch reads or changes state on the target itself.
 */
package app.tasks;

import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import app.ads.UiHelpers;
import app.callbacks.ActionAdapter;
import app.dialog.WidgetTipsDialog;
import app.home.callbacks.DrawerFragment;
import app.home.callbacks.FragmentSwitchAction;
import app.home.callbacks.HomeFragment;
import app.home.callbacks.SaveLocationAction;
import app.home.callbacks.WeatherFragment;
import valnenix.AnimThemeFragment;
import dialogs.DialogShower;
import rating.RateFiveDialog;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import textformat.TextFormatter;

import com.airbnb.lottie.LottieAnimationView;
import com.weather.nold.customview.TxVideoView;
import com.weather.nold.customview.calendar.CalendarView;
import com.weather.nold.forecast.R;
import com.weather.nold.ui.home.main.MainActivity;
import com.weather.nold.ui.home.main.WeatherViewModel;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

/* Runs one of several deferred UI tasks, chosen by kind. */
public final class UiTask implements Runnable {
    public final int kind;
    /**
     * target is cast in run, and the type it must have depends on kind.
     */
    public final Object target;

    /**
     * Arguments arrive as target then kind; nothing is cast or checked until run.
     */
    public UiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only set and read by kind 13.
        boolean overThreshold;
        int kind = this.kind;
        Object target = this.target;
        // Each kind expects a specific target type, so a wrong kind surfaces as a class cast error;
        // a kind without a case here does nothing.
        switch (kind) {
            case 7:
                TxVideoView txVideoView = (TxVideoView) target;
                HandlerThread handlerThread = TxVideoView.handlerThread;
                Intrinsics.checkNotNullParameter(txVideoView, "this$0");
                return;
            case 8:
                CalendarView.runPostedUpdate((CalendarView) target);
                return;
            case 9:
                Runnable runnable = (Runnable) target;
                Intrinsics.checkNotNullParameter(runnable, "$this_delayRun");
                // Failures of the delayed task are swallowed.
                try {
                    runnable.run();
                    return;
                } catch (Exception | OutOfMemoryError unused) {
                    return;
                }
            case 11:
                MainActivity mainActivity = (MainActivity) target;
                int defaultMode = MainActivity.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                FragmentManager supportManager = mainActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportManager, "supportFragmentManager");
                // The widget tips dialog goes onto the activity's support fragment manager; the
                // value show returns is not kept.
                DialogShower.show(WidgetTipsDialog.class, supportManager, null, null, null, 28);
                return;
            case 12:
                DrawerFragment drawerFragment = (DrawerFragment) target;
                KProperty<Object>[] drawerProperties = DrawerFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(drawerFragment, "this$0");
                FragmentManager fragmentManager = drawerFragment.getParentFragmentManager();
                ((RateFiveDialog) DialogShower.show(RateFiveDialog.class, fragmentManager, null, null, null, 28)).onResult = new FragmentSwitchAction(fragmentManager);
                return;
            case 13:
                HomeFragment homeFragment = (HomeFragment) target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // An offset of 0.9 or more counts as open: 0.95 or exactly 0.9 gives true, 0.5
                // gives false.
                if (homeFragment.scrollOffset >= 0.9f) {
                    overThreshold = true;
                } else {
                    overThreshold = false;
                }
                // Nothing happens unless the state flips, so repeated runs at, say, 0.95 call
                // showNext once and not again until the offset drops below 0.9 and showPrevious
                // runs.
                if (overThreshold != homeFragment.isDrawerOpen) {
                    homeFragment.isDrawerOpen = overThreshold;
                    if (overThreshold) {
                        View view = homeFragment.getBinding().viewSubBackground;
                        Intrinsics.checkNotNullExpressionValue(view, "binding.viewSubBackground");
                        // 0 is View.VISIBLE; the tint then depends on the theme, fully transparent
                        // when dark and the transparent_black_20 color otherwise.
                        view.setVisibility(0);
                        if (homeFragment.isDarkTheme) {
                            homeFragment.getBinding().viewSubBackground.setBackgroundResource(R.color.transparent);
                        } else {
                            homeFragment.getBinding().viewSubBackground.setBackgroundResource(R.color.transparent_black_20);
                        }
                        homeFragment.getBinding().viewSwitcher.setInAnimation(homeFragment.requireContext(), R.anim.enter_from_top);
                        homeFragment.getBinding().viewSwitcher.showNext();
                        return;
                    }
                    View view2 = homeFragment.getBinding().viewSubBackground;
                    Intrinsics.checkNotNullExpressionValue(view2, "binding.viewSubBackground");
                    // 8 is View.GONE; closing hides the sub background and slides the previous
                    // switcher child in from the bottom, mirroring the opening path.
                    view2.setVisibility(8);
                    homeFragment.getBinding().viewSwitcher.setInAnimation(homeFragment.requireContext(), R.anim.enter_from_bottom);
                    homeFragment.getBinding().viewSwitcher.showPrevious();
                    return;
                }
                return;
            case 14:
                WeatherFragment weatherFragment = (WeatherFragment) target;
                KProperty<Object>[] weatherProperties = WeatherFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(weatherFragment, "this$0");
                weatherFragment.requestWeatherLoad(true, false);
                return;
            case 15:
                WeatherViewModel weatherViewModel = (WeatherViewModel) target;
                Intrinsics.checkNotNullParameter(weatherViewModel, "this$0");
                // With a location already known, loadTortaTor runs, then loadAlerts(true), and no
                // location request is made.
                if (weatherViewModel.getLocation() != null) {
                    weatherViewModel.loadTortaTor();
                    weatherViewModel.loadAlerts(true);
                    return;
                }
                // No location yet: request it on the io scheduler and save it when it arrives.
                Observable source = UiHelpers.applyComposeTransform(weatherViewModel.requestLocation(weatherViewModel.getPagerKey()));
                Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
                // Subscription happens on Schedulers.io(); the emitted value is handed to a
                // SaveLocationAction for this view model, wrapped in an ActionAdapter.
                io.reactivex.disposables.Disposable disposable = TextFormatter.applySchedulers(ioScheduler, "io()", ioScheduler, source).subscribe(new ActionAdapter(7, new SaveLocationAction(weatherViewModel)));
                Intrinsics.checkNotNullExpressionValue(disposable, "fun loadAlertAndMinuteFo\u2026yRun(500)\n        }\n    }");
                // The disposable joins the view model's disposables so this request is held with
                // its other subscriptions.
                weatherViewModel.disposables.add(disposable);
                return;
            case 16:
                AnimThemeFragment animThemeFragment = (AnimThemeFragment) target;
                KProperty<Object>[] themeProperties = AnimThemeFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(animThemeFragment, "this$0");
                // Hides the front background and swaps the first and second background slots.
                LottieAnimationView lottieAnimationView = animThemeFragment.firstBgView;
                // Each backing field is re-read and null-checked before every use; a null one
                // throws UninitializedPropertyAccessException naming the property, and the throw
                // null after it is never reached.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                    LottieAnimationView lottieAnimationView2 = animThemeFragment.firstBgView;
                    if (lottieAnimationView2 != null) {
                        lottieAnimationView2.setImageDrawable(null);
                        View view3 = animThemeFragment.firstContainer;
                        if (view3 != null) {
                            view3.setVisibility(8);
                            ViewGroup viewGroup = animThemeFragment.getBinding().lyRoot;
                            View view4 = animThemeFragment.firstContainer;
                            if (view4 != null) {
                                // The hidden first container is raised to the top of lyRoot's
                                // child order before the swap, so afterwards the top child is
                                // secondContainer.
                                viewGroup.bringChildToFront(view4);
                                LottieAnimationView lottieAnimationView3 = animThemeFragment.secondBgView;
                                if (lottieAnimationView3 != null) {
                                    LottieAnimationView lottieAnimationView4 = animThemeFragment.firstBgView;
                                    if (lottieAnimationView4 != null) {
                                        // Swap example: with firstBgView A and secondBgView B,
                                        // afterwards firstBgView is B and secondBgView is A; the
                                        // containers are swapped the same way below.
                                        animThemeFragment.secondBgView = lottieAnimationView4;
                                        animThemeFragment.firstBgView = lottieAnimationView3;
                                        View view5 = animThemeFragment.secondContainer;
                                        if (view5 != null) {
                                            View view6 = animThemeFragment.firstContainer;
                                            if (view6 != null) {
                                                animThemeFragment.secondContainer = view6;
                                                animThemeFragment.firstContainer = view5;
                                                return;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("firstContainer");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("secondContainer");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("secondBgView");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("firstContainer");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("firstContainer");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                    throw null;
                }
                // Reached when firstBgView was null at the start, before any view was touched.
                Intrinsics.throwUninitializedPropertyAccessException("firstBgView");
                throw null;
        }
    }
}
