/*
 * Tests SectionActivity opened from A_MainActivity's section buttons through Screens. The
 * package-visible helpers are reused by the player and share tests. openSection builds the chants
 * home and follows a button, shownTitles reads the title of each attached RecyclerView row, and
 * search types into the first SearchView in the window, then idles the looper so filtering is
 * applied.
 */
package com.taltato.nayef_alsharhan.audioof.activities;

import static com.taltato.nayef_alsharhan.Screens.follow;
import static com.taltato.nayef_alsharhan.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.taltato.nayef_alsharhan.R;
import com.taltato.nayef_alsharhan.audioof.models.AssetFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionActivityTest {
  /**
   * Expected display order of section 1; PlayerActivityTest's row numbers rely on it.
   */
  private static final List<String> SECTION_1 =
      Arrays.asList("أنشودة الأم", "أنشودة الصبر", "أنشودة الفجر", "أنشودة الأمل");

  /** Opens a section from the chants home screen, as the user does. */
  static Activity openSection(int button) throws Exception {
    Activity home = Robolectric.buildActivity(A_MainActivity.class).setup().get();
    tap(home, button);
    return follow(home);
  }

  static List<String> shownTitles(Activity section) {
    RecyclerView list = section.findViewById(R.id.asset_files_listView);
    List<String> titles = new ArrayList<>();
    // getChildCount counts only attached row views, so rows scrolled out of view would not be
    // read.
    for (int i = 0; i < list.getChildCount(); i++) {
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.asset_file_name_textView))
          .getText().toString());
    }
    return titles;
  }

  static void search(Activity section, String query) {
    findSearchView(section.getWindow().getDecorView()).setQuery(query, false);
    // Lets any filtering work posted to the looper finish before titles are read.
    shadowOf(section.getMainLooper()).idle();
  }

  /**
   * Depth-first walk of the view tree that returns the first SearchView met, or null when there is
   * none.
   */
  private static SearchView findSearchView(View view) {
    if (view instanceof SearchView) return (SearchView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        SearchView found = findSearchView(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  public void sectionButtonsOpenTheirSections() throws Exception {
    int[] buttons = {R.id.section_1_button, R.id.section_2_button, R.id.section_3_button,
        R.id.section_4_button};
    // Button i opens the folder named section(i+1); for example, the third button carries
    // section3.
    for (int i = 0; i < buttons.length; i++) {
      Activity section = openSection(buttons[i]);
      assertEquals("section" + (i + 1), section.getIntent().getStringExtra("asset_folder_name"));
      assertTrue(section instanceof SectionActivity);
    }
  }

  @Test
  public void sectionShowsTitleAndChantsInIndexOrderKeepingTiesInFileOrder() throws Exception {
    Activity section = openSection(R.id.section_1_button);
    // The title comes from the section's own data, while an unknown folder falls back to app_name,
    // as the next test shows.
    assertEquals("نايف الشرهان جزء واحد", section.getTitle().toString());
    assertEquals(SECTION_1, shownTitles(section));
  }

  @Test
  public void unknownSectionShowsNoChants() {
    // No section9 data exists, so the adapter must hold zero items and the title must fall back to
    // app_name.
    Intent intent = new Intent().putExtra("asset_folder_name", "section9");
    Activity section = Robolectric.buildActivity(SectionActivity.class, intent).setup().get();
    assertEquals(0, ((RecyclerView) section.findViewById(R.id.asset_files_listView))
        .getAdapter().getItemCount());
    assertEquals(section.getString(R.string.app_name), section.getTitle().toString());
  }

  @Test
  public void searchFiltersByTitleAndEmptyQueryShowsAll() throws Exception {
    Activity section = openSection(R.id.section_1_button);
    // Matching is by substring of the title: this query matches the first and fourth chants, an
    // unknown query matches none, and an empty query restores all four in their original order.
    search(section, "الأم");
    assertEquals(Arrays.asList("أنشودة الأم", "أنشودة الأمل"), shownTitles(section));
    search(section, "الصبر");
    assertEquals(Arrays.asList("أنشودة الصبر"), shownTitles(section));
    search(section, "غير موجود");
    assertEquals(Arrays.asList(), shownTitles(section));
    search(section, "");
    assertEquals(SECTION_1, shownTitles(section));
  }

  @Test
  public void tapOnFilteredRowOpensPlayerWithWholeListAndThatChant() throws Exception {
    Activity section = openSection(R.id.section_1_button);
    search(section, "الأمل");
    RecyclerView list = section.findViewById(R.id.asset_files_listView);
    // After filtering, the only row is the fourth chant, yet the intent carries all four chants
    // and index 3 into the full list, so next and previous in the player span the whole section.
    list.getChildAt(0).performClick();

    Intent intent = shadowOf(section).getNextStartedActivity();
    assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
    ArrayList<AssetFile> chants = intent.getParcelableArrayListExtra(SectionActivity.ASSET_FILES);
    assertEquals(4, chants.size());
    assertEquals(3, intent.getIntExtra(SectionActivity.ASSET_FILE_INDEX, -1));
    assertEquals("section1/amal.mp3", chants.get(3).getPath());
    // The section's image path goes with the intent, for the player's section image.
    assertEquals("afase.png", intent.getStringExtra(SectionActivity.ASSET_IMAGE_PATH));
  }
}
