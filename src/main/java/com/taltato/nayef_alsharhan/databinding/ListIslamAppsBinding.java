/*
 * Binds the list_islam_apps layout: a LinearLayoutCompat root holding fourteen buttons, each
 * exposed as a final public field. The two inflate overloads create the view tree, optionally
 * attach it to a parent, and then give the root to bind. bind is the single place where the holder
 * is built. It looks up the fourteen buttons in the order their fields are declared and stops at
 * the first one it cannot find. It then throws a NullPointerException whose message carries that
 * button's resource name. A holder returned from bind therefore has a non-null reference to every
 * button.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class ListIslamAppsBinding implements ViewBinding {
  /**
   * This is the root the caller adds to the screen. Its type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the thirteen buttons after it, this field cannot be reassigned after construction. It
   * keeps pointing at the view found when bind ran, even if the tree changes later.
   */
  @Nullable
  public final AppCompatButton afase;

  @Nullable
  public final AppCompatButton afaseA;

  @Nullable
  public final AppCompatButton anashedSpiel1O;

  @Nullable
  public final AppCompatButton khalidAlrashd;

  @Nullable
  public final AppCompatButton liederislamisch;

  @Nullable
  public final AppCompatButton liederislamischoflein;

  @Nullable
  public final AppCompatButton liederislamischoflein2;

  @Nullable
  public final AppCompatButton liederislamischofleina;

  @Nullable
  public final AppCompatButton mobileRingtonesO;

  @Nullable
  public final AppCompatButton nabilAlawadhiMakarim;

  @Nullable
  public final AppCompatButton nayefAlsharhan;

  @Nullable
  public final AppCompatButton quranonline1;

  @Nullable
  public final AppCompatButton roquiaMp3;

  @Nullable
  public final AppCompatButton turkishislam;

  /**
   * Private, so it can be reached only through bind, which checks each argument first. The
   * argument order must match the order in bind's return statement, because all fourteen buttons
   * share one type and a swap would not fail to compile.
   */
  private ListIslamAppsBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatButton afase, @Nullable AppCompatButton afaseA,
      @Nullable AppCompatButton anashedSpiel1O, @Nullable AppCompatButton khalidAlrashd,
      @Nullable AppCompatButton liederislamisch,
      @Nullable AppCompatButton liederislamischoflein,
      @Nullable AppCompatButton liederislamischoflein2,
      @Nullable AppCompatButton liederislamischofleina,
      @Nullable AppCompatButton mobileRingtonesO,
      @Nullable AppCompatButton nabilAlawadhiMakarim, @Nullable AppCompatButton nayefAlsharhan,
      @Nullable AppCompatButton quranonline1, @Nullable AppCompatButton roquiaMp3,
      @Nullable AppCompatButton turkishislam) {
    this.rootView = rootView;
    this.afase = afase;
    this.afaseA = afaseA;
    this.anashedSpiel1O = anashedSpiel1O;
    this.khalidAlrashd = khalidAlrashd;
    this.liederislamisch = liederislamisch;
    this.liederislamischoflein = liederislamischoflein;
    this.liederislamischoflein2 = liederislamischoflein2;
    this.liederislamischofleina = liederislamischofleina;
    this.mobileRingtonesO = mobileRingtonesO;
    this.nabilAlawadhiMakarim = nabilAlawadhiMakarim;
    this.nayefAlsharhan = nayefAlsharhan;
    this.quranonline1 = quranonline1;
    this.roquiaMp3 = roquiaMp3;
    this.turkishislam = turkishislam;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same root each time. It is the view bind received, cast to LinearLayoutCompat.
    return rootView;
  }

  @NonNull
  public static ListIslamAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false. The root is returned unattached, and the
    // inflater has no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIslamAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to work out layout params. The inflater never attaches here, so the
    // addView below is the single attach point.
    View root = inflater.inflate(R.layout.list_islam_apps, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be a real ViewGroup for this call to succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIslamAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The id variable is updated before each lookup. When a lookup returns null and breaks out, id
    // still names the missing button for the message below.
    missingId: {
      id = R.id.afase;
      AppCompatButton afase = ViewBindings.findChildViewById(rootView, id);
      if (afase == null) {
        break missingId;
      }

      id = R.id.afase_a;
      AppCompatButton afaseA = ViewBindings.findChildViewById(rootView, id);
      if (afaseA == null) {
        break missingId;
      }

      // Resource ids use the underscored form, such as anashed_spiel_1_o, while the local variable
      // uses the camel-case form anashedSpiel1O.
      id = R.id.anashed_spiel_1_o;
      AppCompatButton anashedSpiel1O = ViewBindings.findChildViewById(rootView, id);
      if (anashedSpiel1O == null) {
        break missingId;
      }

      id = R.id.khalid_alrashd;
      AppCompatButton khalidAlrashd = ViewBindings.findChildViewById(rootView, id);
      if (khalidAlrashd == null) {
        break missingId;
      }

      id = R.id.liederislamisch;
      AppCompatButton liederislamisch = ViewBindings.findChildViewById(rootView, id);
      if (liederislamisch == null) {
        break missingId;
      }

      id = R.id.liederislamischoflein;
      AppCompatButton liederislamischoflein = ViewBindings.findChildViewById(rootView, id);
      if (liederislamischoflein == null) {
        break missingId;
      }

      // The numbered liederislamischoflein2 and the lettered liederislamischofleina are separate
      // ids, each checked on its own.
      id = R.id.liederislamischoflein2;
      AppCompatButton liederislamischoflein2 = ViewBindings.findChildViewById(rootView, id);
      if (liederislamischoflein2 == null) {
        break missingId;
      }

      id = R.id.liederislamischofleina;
      AppCompatButton liederislamischofleina = ViewBindings.findChildViewById(rootView, id);
      if (liederislamischofleina == null) {
        break missingId;
      }

      id = R.id.mobile_ringtones_o;
      AppCompatButton mobileRingtonesO = ViewBindings.findChildViewById(rootView, id);
      if (mobileRingtonesO == null) {
        break missingId;
      }

      id = R.id.nabil_alawadhi_makarim;
      AppCompatButton nabilAlawadhiMakarim = ViewBindings.findChildViewById(rootView, id);
      if (nabilAlawadhiMakarim == null) {
        break missingId;
      }

      id = R.id.nayef_alsharhan;
      AppCompatButton nayefAlsharhan = ViewBindings.findChildViewById(rootView, id);
      if (nayefAlsharhan == null) {
        break missingId;
      }

      id = R.id.quranonline_1;
      AppCompatButton quranonline1 = ViewBindings.findChildViewById(rootView, id);
      if (quranonline1 == null) {
        break missingId;
      }

      id = R.id.roquia_mp3;
      AppCompatButton roquiaMp3 = ViewBindings.findChildViewById(rootView, id);
      if (roquiaMp3 == null) {
        break missingId;
      }

      id = R.id.turkishislam;
      AppCompatButton turkishislam = ViewBindings.findChildViewById(rootView, id);
      if (turkishislam == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups found a view. If the layout root is not a
      // LinearLayoutCompat, the cast throws a ClassCastException instead.
      return new ListIslamAppsBinding((LinearLayoutCompat) rootView, afase, afaseA,
          anashedSpiel1O, khalidAlrashd, liederislamisch, liederislamischoflein,
          liederislamischoflein2, liederislamischofleina, mobileRingtonesO,
          nabilAlawadhiMakarim, nayefAlsharhan, quranonline1, roquiaMp3, turkishislam);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the exception
    // identifies the button from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
