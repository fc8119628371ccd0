/*
 * Wraps one fixed layout's view tree in an object that exposes eight cards, a scroll view, a
 * Lottie progress view and a version text view, after confirming that 49 child ids are present.
 * inflate builds the tree unattached, adds it to a parent when asked, and passes it to bind, whose
 * lookups are nested so each runs only after the previous one found its view. Eleven found
 * children are kept, 37 others are checked for presence only, and the included child at 2131362474
 * is passed to NoInternetBinding.bind. The first missing id ends the chain with a
 * NullPointerException naming it.
 */
package com.privonor.fancyquotesmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.privonor.fancyquotesmaker.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances are immutable: every field is final and set once in the constructor. An instance from
 * bind has no null field, because the constructor is reached only after each of those views was
 * found.
 */
public final class FragmentSettingBinding implements ViewBinding {

    /**
     * The same object as the view passed to bind, so getRoot hands callers the whole tree rather
     * than a child.
     */
    public final ConstraintLayout rootView;

    /**
     * Taken from 2131362027, the first id bind looks up, so a layout without it fails before any
     * other child is searched.
     */
    public final MaterialCardView firstCard;

    /**
     * Taken from 2131362031, the second lookup in the chain.
     */
    public final MaterialCardView secondCard;

    /**
     * Taken from 2131362035, the third lookup.
     */
    public final MaterialCardView thirdCard;

    /**
     * Taken from 2131362046.
     */
    public final MaterialCardView fourthCard;

    /**
     * Taken from 2131362048.
     */
    public final MaterialCardView fifthCard;

    /**
     * Taken from 2131362050.
     */
    public final MaterialCardView sixthCard;

    /**
     * Taken from 2131362053, the seventh card found.
     */
    public final MaterialCardView seventhCard;

    /**
     * Taken from 2131362058. The card at 2131362055 lies between this one and seventhCard in the
     * lookup order but is only tested, so the field names do not follow the lookup order one to
     * one.
     */
    public final MaterialCardView eighthCard;

    /**
     * Comes from 2131362468, the same literal id FragmentSearchBinding uses for its scroll view.
     */
    public final NestedScrollView scrollView;

    /**
     * Looked up through R.id.progressBar, as in the other bindings that expose a progressBar.
     */
    public final LottieAnimationView progressBar;

    /**
     * Comes from 2131362785, the last lookup in bind, so it is set only when all 48 earlier
     * lookups succeeded.
     */
    public final MaterialTextView versionText;

    /**
     * Stores its twelve arguments without checks. The eight card parameters share one type, so
     * passing two of them in swapped order compiles and swaps the fields; bind, in this class,
     * passes them first to eighth.
     */
    public FragmentSettingBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, MaterialCardView materialCardView2, MaterialCardView materialCardView3, MaterialCardView materialCardView4, MaterialCardView materialCardView5, MaterialCardView materialCardView6, MaterialCardView materialCardView7, MaterialCardView materialCardView8, NestedScrollView nestedScrollView, LottieAnimationView lottieAnimationView, MaterialTextView materialTextView) {
        this.rootView = constraintLayout;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.thirdCard = materialCardView3;
        this.fourthCard = materialCardView4;
        this.fifthCard = materialCardView5;
        this.sixthCard = materialCardView6;
        this.seventhCard = materialCardView7;
        this.eighthCard = materialCardView8;
        this.scrollView = nestedScrollView;
        this.progressBar = lottieAnimationView;
        this.versionText = materialTextView;
    }

    /**
     * Returns a binding only when all 49 lookups succeed. Because the nesting stops at the first
     * null, one call reports a single missing id even if several are absent; once that view is
     * added to the layout, the next absent one is reported on a later call.
     */
    @NonNull
    public static FragmentSettingBinding bind(@NonNull View view) {
        // id is reassigned before each lookup and read only at the throw, so it always names the
        // lookup that returned null. Trace: if the first seven cards are found and 2131362055 is
        // not, id holds 2131362055 when control drops out of the nest. Apart from
        // R.id.progressBar, whose value is not written here, the literal ids are searched in
        // ascending numeric order.
        int id = 2131362027;
        // findChildViewById searches below view by id and returns null when nothing matches; if
        // the match has another class, the cast throws ClassCastException instead of reaching the
        // null test.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362027);
        if (materialCardView != null) {
            id = 2131362031;
            // Card lookups that feed fields are held in locals so the constructor call at the end
            // can receive them; presence-only lookups are tested inline and not assigned.
            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362031);
            if (materialCardView2 != null) {
                id = 2131362035;
                MaterialCardView materialCardView3 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362035);
                if (materialCardView3 != null) {
                    id = 2131362046;
                    MaterialCardView materialCardView4 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362046);
                    if (materialCardView4 != null) {
                        id = 2131362048;
                        MaterialCardView materialCardView5 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362048);
                        if (materialCardView5 != null) {
                            id = 2131362050;
                            MaterialCardView materialCardView6 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362050);
                            if (materialCardView6 != null) {
                                id = 2131362053;
                                MaterialCardView materialCardView7 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362053);
                                if (materialCardView7 != null) {
                                    id = 2131362055;
                                    // This card is tested but not kept, so materialCardView8 below
                                    // is the ninth card found even though it becomes eighthCard.
                                    if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362055)) != null) {
                                        id = 2131362058;
                                        MaterialCardView materialCardView8 = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362058);
                                        if (materialCardView8 != null) {
                                            id = 2131362102;
                                            // Four ConstraintLayouts, 2131362102, 2131362290,
                                            // 2131362292 and 2131362294, are tested in a row and
                                            // none is stored; removing any one of them from the
                                            // layout makes bind throw even though no field depends
                                            // on it.
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362102)) != null) {
                                                id = 2131362290;
                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362290)) != null) {
                                                    id = 2131362292;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362292)) != null) {
                                                        id = 2131362294;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362294)) != null) {
                                                            id = 2131362297;
                                                            // Eight ImageViews with consecutive ids 2131362297
                                                            // to 2131362304 are checked next, each for presence
                                                            // only.
                                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362297)) != null) {
                                                                id = 2131362298;
                                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362298)) != null) {
                                                                    id = 2131362299;
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362299)) != null) {
                                                                        id = 2131362300;
                                                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362300)) != null) {
                                                                            id = 2131362301;
                                                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131362301)) != null) {
                                                                                id = 2131362302;
                                                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362302)) != null) {
                                                                                    id = 2131362303;
                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, 2131362303)) != null) {
                                                                                        id = 2131362304;
                                                                                        if (((ImageView) ViewBindings.findChildViewById(view, 2131362304)) != null) {
                                                                                            id = 2131362309;
                                                                                            // A tenth MaterialCardView, tested but not kept;
                                                                                            // with the one at 2131362055, two of the ten cards
                                                                                            // looked up have no field.
                                                                                            if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131362309)) != null) {
                                                                                                id = 2131362312;
                                                                                                // Five more ConstraintLayouts, 2131362312 through
                                                                                                // 2131362321, are presence checks; 2131362318 is
                                                                                                // also one of the ids HistoryAdapterBinding
                                                                                                // requires.
                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362312)) != null) {
                                                                                                    id = 2131362315;
                                                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362315)) != null) {
                                                                                                        id = 2131362316;
                                                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362316)) != null) {
                                                                                                            id = 2131362318;
                                                                                                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362318)) != null) {
                                                                                                                id = 2131362321;
                                                                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131362321)) != null) {
                                                                                                                    id = 2131362468;
                                                                                                                    // The only ScrollView-type lookup here; it becomes
                                                                                                                    // scrollView.
                                                                                                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, 2131362468);
                                                                                                                    if (nestedScrollView != null) {
                                                                                                                        id = 2131362474;
                                                                                                                        // The included child is taken as a plain View with
                                                                                                                        // no cast, because it only goes to
                                                                                                                        // NoInternetBinding.bind.
                                                                                                                        View findChildViewById = ViewBindings.findChildViewById(view, 2131362474);
                                                                                                                        if (findChildViewById != null) {
                                                                                                                            // This call runs midway through the chain, so it
                                                                                                                            // happens before progressBar and every text view are
                                                                                                                            // checked, even when one of those turns out to be
                                                                                                                            // missing.
                                                                                                                            NoInternetBinding.bind(findChildViewById);
                                                                                                                            id = R.id.progressBar;
                                                                                                                            // Referenced through the R.id.progressBar constant
                                                                                                                            // rather than a number written in this file.
                                                                                                                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                                                                                            if (lottieAnimationView != null) {
                                                                                                                                id = 2131362721;
                                                                                                                                // One more ImageView, tested but not kept, separates
                                                                                                                                // progressBar from the run of text views.
                                                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, 2131362721)) != null) {
                                                                                                                                    id = 2131362732;
                                                                                                                                    // Eighteen text views follow. Only the final one is
                                                                                                                                    // kept, as versionText, and every earlier one is
                                                                                                                                    // checked for presence only.
                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362732)) != null) {
                                                                                                                                        // Trace: if 2131362732 is present and this one is
                                                                                                                                        // not, the message names 2131362733, and the sixteen
                                                                                                                                        // text views after it are never searched.
                                                                                                                                        id = 2131362733;
                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362733)) != null) {
                                                                                                                                            id = 2131362734;
                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362734)) != null) {
                                                                                                                                                id = 2131362740;
                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362740)) != null) {
                                                                                                                                                    id = 2131362741;
                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362741)) != null) {
                                                                                                                                                        id = 2131362744;
                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362744)) != null) {
                                                                                                                                                            id = 2131362745;
                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362745)) != null) {
                                                                                                                                                                // The text-view ids rise but are not consecutive,
                                                                                                                                                                // for example 2131362745 is followed by 2131362762,
                                                                                                                                                                // so a new required text view has to be placed by
                                                                                                                                                                // hand at the right depth of the nest.
                                                                                                                                                                id = 2131362762;
                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362762)) != null) {
                                                                                                                                                                    id = 2131362763;
                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362763)) != null) {
                                                                                                                                                                        id = 2131362764;
                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362764)) != null) {
                                                                                                                                                                            // With all earlier views present, a layout lacking
                                                                                                                                                                            // 2131362765 yields the message for 2131362765 and
                                                                                                                                                                            // leaves the remaining seven text views unsearched.
                                                                                                                                                                            id = 2131362765;
                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362765)) != null) {
                                                                                                                                                                                id = 2131362770;
                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362770)) != null) {
                                                                                                                                                                                    id = 2131362771;
                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362771)) != null) {
                                                                                                                                                                                        id = 2131362775;
                                                                                                                                                                                        if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362775)) != null) {
                                                                                                                                                                                            id = 2131362776;
                                                                                                                                                                                            if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362776)) != null) {
                                                                                                                                                                                                // Third from last in the text-view run; a null here
                                                                                                                                                                                                // leaves only 2131362784 and 2131362785 unsearched.
                                                                                                                                                                                                id = 2131362783;
                                                                                                                                                                                                if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362783)) != null) {
                                                                                                                                                                                                    id = 2131362784;
                                                                                                                                                                                                    if (((MaterialTextView) ViewBindings.findChildViewById(view, 2131362784)) != null) {
                                                                                                                                                                                                        id = 2131362785;
                                                                                                                                                                                                        // This last text view in the chain becomes the
                                                                                                                                                                                                        // versionText field.
                                                                                                                                                                                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(view, 2131362785);
                                                                                                                                                                                                        // Reaching this test means all 48 earlier lookups
                                                                                                                                                                                                        // found their views; only this one stands between
                                                                                                                                                                                                        // the chain and a finished binding.
                                                                                                                                                                                                        if (materialTextView != null) {
                                                                                                                                                                                                            // The root is cast to ConstraintLayout only here, so
                                                                                                                                                                                                            // a root of another class throws ClassCastException
                                                                                                                                                                                                            // after all 49 lookups ran. Card arguments go in the
                                                                                                                                                                                                            // order they were found, skipping the two
                                                                                                                                                                                                            // tested-only cards, which is how they line up with
                                                                                                                                                                                                            // firstCard to eighthCard.
                                                                                                                                                                                                            return new FragmentSettingBinding((ConstraintLayout) view, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, materialCardView7, materialCardView8, nestedScrollView, lottieAnimationView, materialTextView);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from every nesting level whose lookup returned null. getResourceName converts
        // the stored id to its name and throws Resources.NotFoundException itself if the id is
        // unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * No parent is given, so the inflater builds the root without parent-derived layout params and
     * nothing is attached.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup goes to the inflater with attach set to false, which lets it create layout params
     * from the parent while leaving attachment to the addView call below.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558503, viewGroup, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null viewGroup, or this throws NullPointerException.
            // The view is attached before bind runs, so a bind failure leaves it in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Returns the same ConstraintLayout bind received, so adding it to a parent adds the whole
     * bound tree.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
