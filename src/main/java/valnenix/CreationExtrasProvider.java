/*
 * Zero-argument producer that LiveThemeBgFragment passes to createViewModelLazy as its last
 * producer; it returns whatever UiHelpers.beginFragmentTransaction yields for the held fragment
 * and a label string.
 */
package valnenix;

import androidx.fragment.app.Fragment;

import app.ads.UiHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 
{
    public final Fragment fragment;

    public CreationExtrasProvider(Fragment fragment) 
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() 
    {
        return UiHelpers.beginFragmentTransaction(this.fragment, "requireActivity().defaultViewModelProviderFactory");
    }
}
