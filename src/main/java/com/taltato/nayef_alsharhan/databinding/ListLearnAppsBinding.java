/*
 * Holds the views of the list_learn_apps layout: a LinearLayoutCompat root with eighteen buttons
 * and one AppCompatTextView, deutschT. inflate creates the tree from the layout and can attach it
 * to a parent, then passes the root to bind. bind resolves all nineteen views in the order their
 * fields are declared, then calls the private constructor. The first view it cannot find makes it
 * throw a NullPointerException carrying that view's resource name. Callers get either a holder in
 * which each field is set, or an exception.
 */
package com.taltato.nayef_alsharhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltato.nayef_alsharhan.R;

public final class ListLearnAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The capitalised name comes straight from the resource id Japanese. Unlike the other fields, it
   * does not start with a lowercase letter.
   */
  @Nullable
  public final AppCompatButton Japanese;

  @Nullable
  public final AppCompatButton arabichDe;

  @Nullable
  public final AppCompatButton chinese;

  /**
   * This is the only field that is a text view rather than a button. It sits alphabetically
   * between chinese and deutschlernen1.
   */
  @Nullable
  public final AppCompatTextView deutschT;

  @Nullable
  public final AppCompatButton deutschlernen1;

  @Nullable
  public final AppCompatButton englichO;

  @Nullable
  public final AppCompatButton englishSpieleANO;

  @Nullable
  public final AppCompatButton french;

  @Nullable
  public final AppCompatButton generalQuestions;

  @Nullable
  public final AppCompatButton learnItalian;

  @Nullable
  public final AppCompatButton learnRussian;

  @Nullable
  public final AppCompatButton learnSpanish;

  @Nullable
  public final AppCompatButton learnTurkish;

  @Nullable
  public final AppCompatButton mathematik1;

  @Nullable
  public final AppCompatButton nederlands;

  @Nullable
  public final AppCompatButton notesplusthamer;

  @Nullable
  public final AppCompatButton persianO;

  @Nullable
  public final AppCompatButton polish;

  @Nullable
  public final AppCompatButton poltikDe;

  /**
   * The constructor is private, so bind is its only caller. Eighteen arguments share the button
   * type, so their order must match bind's call exactly or buttons would end up in the wrong
   * fields without any compile error.
   */
  private ListLearnAppsBinding(@NonNull LinearLayoutCompat rootView,
      @Nullable AppCompatButton Japanese, @Nullable AppCompatButton arabichDe,
      @Nullable AppCompatButton chinese, @Nullable AppCompatTextView deutschT,
      @Nullable AppCompatButton deutschlernen1, @Nullable AppCompatButton englichO,
      @Nullable AppCompatButton englishSpieleANO, @Nullable AppCompatButton french,
      @Nullable AppCompatButton generalQuestions,
      @Nullable AppCompatButton learnItalian, @Nullable AppCompatButton learnRussian,
      @Nullable AppCompatButton learnSpanish, @Nullable AppCompatButton learnTurkish,
      @Nullable AppCompatButton mathematik1, @Nullable AppCompatButton nederlands,
      @Nullable AppCompatButton notesplusthamer, @Nullable AppCompatButton persianO,
      @Nullable AppCompatButton polish, @Nullable AppCompatButton poltikDe) {
    this.rootView = rootView;
    this.Japanese = Japanese;
    this.arabichDe = arabichDe;
    this.chinese = chinese;
    this.deutschT = deutschT;
    this.deutschlernen1 = deutschlernen1;
    this.englichO = englichO;
    this.englishSpieleANO = englishSpieleANO;
    this.french = french;
    this.generalQuestions = generalQuestions;
    this.learnItalian = learnItalian;
    this.learnRussian = learnRussian;
    this.learnSpanish = learnSpanish;
    this.learnTurkish = learnTurkish;
    this.mathematik1 = mathematik1;
    this.nederlands = nederlands;
    this.notesplusthamer = notesplusthamer;
    this.persianO = persianO;
    this.polish = polish;
    this.poltikDe = poltikDe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the root bind was given. Callers add this view to a window or parent; the field
    // views live inside it.
    return rootView;
  }

  @NonNull
  public static ListLearnAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. Because there is no parent, the root's own layout_
    // attributes have nothing to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLearnAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView below attaches the
    // root once, and parent must not be null.
    View root = inflater.inflate(R.layout.list_learn_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLearnAppsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step sets id first, so the jump to the error code below always carries the id whose
    // lookup just failed.
    missingId: {
      id = R.id.Japanese;
      AppCompatButton Japanese = ViewBindings.findChildViewById(rootView, id);
      if (Japanese == null) {
        break missingId;
      }

      id = R.id.arabich_de;
      AppCompatButton arabichDe = ViewBindings.findChildViewById(rootView, id);
      if (arabichDe == null) {
        break missingId;
      }

      id = R.id.chinese;
      AppCompatButton chinese = ViewBindings.findChildViewById(rootView, id);
      if (chinese == null) {
        break missingId;
      }

      id = R.id.deutsch_t;
      // The lookup's return type follows the variable, so a view with this id that is not an
      // AppCompatTextView fails here with a ClassCastException.
      AppCompatTextView deutschT = ViewBindings.findChildViewById(rootView, id);
      if (deutschT == null) {
        break missingId;
      }

      id = R.id.deutschlernen_1;
      AppCompatButton deutschlernen1 = ViewBindings.findChildViewById(rootView, id);
      if (deutschlernen1 == null) {
        break missingId;
      }

      id = R.id.englich_o;
      AppCompatButton englichO = ViewBindings.findChildViewById(rootView, id);
      if (englichO == null) {
        break missingId;
      }

      // The id english_spiele_a_n_o becomes the field englishSpieleANO, with each single-letter
      // segment capitalised.
      id = R.id.english_spiele_a_n_o;
      AppCompatButton englishSpieleANO = ViewBindings.findChildViewById(rootView, id);
      if (englishSpieleANO == null) {
        break missingId;
      }

      id = R.id.french;
      AppCompatButton french = ViewBindings.findChildViewById(rootView, id);
      if (french == null) {
        break missingId;
      }

      id = R.id.general_questions;
      AppCompatButton generalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (generalQuestions == null) {
        break missingId;
      }

      // This id keeps an uppercase letter (learn_Italian), which turns into the camel-case
      // learnItalian.
      id = R.id.learn_Italian;
      AppCompatButton learnItalian = ViewBindings.findChildViewById(rootView, id);
      if (learnItalian == null) {
        break missingId;
      }

      id = R.id.learn_russian;
      AppCompatButton learnRussian = ViewBindings.findChildViewById(rootView, id);
      if (learnRussian == null) {
        break missingId;
      }

      id = R.id.learn_spanish;
      AppCompatButton learnSpanish = ViewBindings.findChildViewById(rootView, id);
      if (learnSpanish == null) {
        break missingId;
      }

      id = R.id.learn_turkish;
      AppCompatButton learnTurkish = ViewBindings.findChildViewById(rootView, id);
      if (learnTurkish == null) {
        break missingId;
      }

      id = R.id.mathematik1;
      AppCompatButton mathematik1 = ViewBindings.findChildViewById(rootView, id);
      if (mathematik1 == null) {
        break missingId;
      }

      id = R.id.nederlands;
      AppCompatButton nederlands = ViewBindings.findChildViewById(rootView, id);
      if (nederlands == null) {
        break missingId;
      }

      id = R.id.notesplusthamer;
      AppCompatButton notesplusthamer = ViewBindings.findChildViewById(rootView, id);
      if (notesplusthamer == null) {
        break missingId;
      }

      id = R.id.persian_o;
      AppCompatButton persianO = ViewBindings.findChildViewById(rootView, id);
      if (persianO == null) {
        break missingId;
      }

      id = R.id.polish;
      AppCompatButton polish = ViewBindings.findChildViewById(rootView, id);
      if (polish == null) {
        break missingId;
      }

      id = R.id.poltik_de;
      AppCompatButton poltikDe = ViewBindings.findChildViewById(rootView, id);
      if (poltikDe == null) {
        break missingId;
      }

      // All nineteen lookups have passed by this point, so each argument is non-null. The root
      // still has to be a LinearLayoutCompat for the cast to succeed.
      return new ListLearnAppsBinding((LinearLayoutCompat) rootView, Japanese, arabichDe, chinese,
          deutschT, deutschlernen1, englichO, englishSpieleANO, french, generalQuestions,
          learnItalian, learnRussian, learnSpanish, learnTurkish, mathematik1, nederlands,
          notesplusthamer, persianO, polish, poltikDe);
    }
    // The resource name of the failed id, in package:type/entry form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
