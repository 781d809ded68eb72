/*
 * Shows an allergy index screen for one allergen, chosen by name: a five-row legend and a per-day
 * list covering up to seven forecast days. All work runs in onViewCreated, which reads the day
 * forecasts, the location and the allergen name from the fragment arguments, picks a time zone,
 * then fills two RecyclerViews. The legend zips five color and label pairs with five mold or
 * pollen descriptions, and each day row looks up the allergen's entry in that day's air-and-pollen
 * list. Views are reached through a view-binding delegate whose BindingFactory binds the
 * fragment's root view.
 */
package app.pager;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.extensions.BaseFragment2;

import com.weather.nold.api.forecast.AirAndPollenBean;
import com.weather.nold.api.forecast.DailyForecastItemBean;
import com.weather.nold.api.locations.LocationBean;
import com.weather.nold.api.locations.TimeZoneBean;
import com.weather.nold.databinding.FragmentAllergyBinding;
import com.weather.nold.forecast.R;

import app.util.NumberFormatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

import app.util.DateFormatUtils;

public final class AllergyFragment extends BaseFragment2 {
   /**
    * Holds the KProperty for binding, which is passed to each getValue call on the view-binding
    * delegate.
    */
   public static final KProperty<Object>[] $$delegatedProperties;
   /**
    * Allergen name from argument "data2"; it picks the description set and the entry searched for
    * in each day's air-and-pollen list. Null until onViewCreated runs.
    */
   public String allergyType;
   /**
    * Delegate that builds FragmentAllergyBinding from the fragment view through BindingFactory, so
    * it can only be read while a view exists.
    */
   public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding;
   /**
    * Day forecasts from argument "data"; only the first seven are shown.
    */
   public ArrayList<DailyForecastItemBean> dailyForecasts;
   /**
    * Zone in which each day's epoch millis is turned into a day name.
    */
   public TimeZone timeZone;

   static {
      KProperty[] properties = new KProperty[]{
         (KProperty)(new PropertyReference1Impl((Class)AllergyFragment.class, "binding", "getBinding()Lcom/weather/nold/databinding/FragmentAllergyBinding;", 0))
      };
      $$delegatedProperties = properties;
   }

   public AllergyFragment() {
      super(R.layout.fragment_allergy);
      BindingFactory bindingFactory = new BindingFactory();
      // The delegate calls BindingFactory to build the binding from the view, so reads must happen
      // once onViewCreated has started.
      this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, bindingFactory);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ArrayList forecasts;
      // API 33 and later use the typed getters; older releases use the untyped ones, with an
      // instanceof check for the location.
      if (Build.VERSION.SDK_INT >= 33) {
         forecasts = this.requireArguments().getParcelableArrayList("data", DailyForecastItemBean.class);
      } else {
         forecasts = this.requireArguments().getParcelableArrayList("data");
      }

      // A missing "data" list fails fast here with a NullPointerException.
      Intrinsics.checkNotNull(forecasts);
      this.dailyForecasts = forecasts;
      LocationBean location;
      if (Build.VERSION.SDK_INT >= 33) {
         location = this.requireArguments().getParcelable("data1", LocationBean.class);
      } else {
         Parcelable parcelable = this.requireArguments().getParcelable("data1");
         if (!(parcelable instanceof LocationBean)) {
            location = null;
         } else {
            location = (LocationBean)parcelable;
         }
      }

      // Falls back to the device time zone when the location has none
      TimeZoneBean timeZoneBean;
      TimeZone zone;
      // Three cases reach the device zone: no location, no TimeZoneBean, or a bean whose zone is
      // null.
      if (location != null && (timeZoneBean = location.getTimeZone()) != null) {
         zone = timeZoneBean.getTimeZone();
         if (zone == null) {
            zone = TimeZone.getDefault();
         }
      } else {
         zone = TimeZone.getDefault();
      }

      this.timeZone = zone;
      String text = this.requireArguments().getString("data2");
      // Argument "data2" is required as well.
      Intrinsics.checkNotNull(text);
      this.allergyType = text;
      // Five color and label pairs, ordered from extreme down to low; row i pairs with
      // descriptions.get(i), so both lists must keep this order and length.
      ArrayList levels = new ArrayList();
      Integer color = NumberFormatter.resolveColor(R.color.allergy_5, this);
      text = this.getString(R.string.allergy_index_category_extreme);
      levels.add(new Pair(color, text));
      color = NumberFormatter.resolveColor(R.color.allergy_4, this);
      text = this.getString(R.string.allergy_index_category_very_high);
      levels.add(new Pair(color, text));
      color = NumberFormatter.resolveColor(R.color.allergy_3, this);
      text = this.getString(R.string.allergy_index_category_high);
      levels.add(new Pair(color, text));
      color = NumberFormatter.resolveColor(R.color.allergy_2, this);
      text = this.getString(R.string.allergy_index_category_moderate);
      levels.add(new Pair(color, text));
      color = NumberFormatter.resolveColor(R.color.allergy_1, this);
      text = this.getString(R.string.allergy_index_category_low);
      levels.add(new Pair(color, text));
      ArrayList descriptions = new ArrayList();

      // Only the exact, case-sensitive name "Mold" selects the mold texts; every other allergen
      // gets the pollen texts.
      if (Intrinsics.areEqual(this.allergyType, "Mold")) {
         text = this.getString(R.string.mold_index_extreme);
         descriptions.add(text);
         text = this.getString(R.string.mold_index_very_high);
         descriptions.add(text);
         text = this.getString(R.string.mold_index_high);
         descriptions.add(text);
         text = this.getString(R.string.mold_index_moderate);
         descriptions.add(text);
         text = this.getString(R.string.mold_index_low);
         descriptions.add(text);
      } else {
         text = this.getString(R.string.pollen_index_extreme);
         descriptions.add(text);
         text = this.getString(R.string.pollen_index_very_high);
         descriptions.add(text);
         text = this.getString(R.string.pollen_index_high);
         descriptions.add(text);
         text = this.getString(R.string.pollen_index_moderate);
         descriptions.add(text);
         text = this.getString(R.string.pollen_index_low);
         descriptions.add(text);
      }

      KProperty[] properties = $$delegatedProperties;
      ReadOnlyProperty bindingProperty = this.binding;
      RecyclerView recyclerView = ((FragmentAllergyBinding)bindingProperty.getValue(this, properties[0])).rvAllergy2;
      // Dark mode is set and the adapter notified before any list is submitted.
      AlertLevelAdapter levelAdapter = new AlertLevelAdapter();
      boolean darkMode = this.isDarkMode();
      levelAdapter.setDarkMode(darkMode);
      levelAdapter.notifyDataSetChanged();
      // levels is a Collection, so the capacity is its size, 5, not the default 10.
      int capacity = CollectionsKt.collectionSizeOrDefault(levels, 10);
      ArrayList levelItems = new ArrayList(capacity);
      Iterator iterator = levels.iterator();
      int index = 0;

      while (iterator.hasNext()) {
         int nextIndex = index + 1;
         // Guards against index overflow; with five levels the index stays in 0..4.
         if (index < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         Pair level = (Pair) iterator.next();
         // Zips by position: level 0, extreme, gets descriptions.get(0), the extreme text for mold
         // or pollen.
         levelItems.add(new Triple(level.getFirst(), level.getSecond(), descriptions.get(index)));
         index = nextIndex;
      }

      // The same list goes to both setLevels and submitList.
      levelAdapter.setLevels(levelItems);
      levelAdapter.submitList(levelItems);
      recyclerView.setAdapter(levelAdapter);
      recyclerView = ((FragmentAllergyBinding)bindingProperty.getValue(this, properties[0])).rvAllergy1;
      AllergyValueAdapter valueAdapter = new AllergyValueAdapter();
      darkMode = this.isDarkMode();
      valueAdapter.setUseDarkTheme(darkMode);
      valueAdapter.notifyDataSetChanged();
      // At most seven days: 10 forecasts give rows for days 0..6, 3 forecasts give 3 rows, and an
      // empty list gives none.
      Iterable days = (Iterable)this.dailyForecasts.subList(0, RangesKt.coerceAtMost(this.dailyForecasts.size(), 7));
      capacity = CollectionsKt.collectionSizeOrDefault(days, 10);
      ArrayList dayItems = new ArrayList(capacity);
      iterator = days.iterator();

      while (iterator.hasNext()) {
         DailyForecastItemBean day = (DailyForecastItemBean) iterator.next();
         // Day name comes from the day's epoch millis in timeZone.
         String dayName = DateFormatUtils.getDayName(day.getEpochDateMillis(), this.timeZone, 1);
         List pollenList = day.getAirAndPollen();
         int categoryValue;
         // A null air-and-pollen list gives value 0; a non-null list with no entry named
         // allergyType throws NoSuchElementException.
         if (pollenList != null) {
            Iterator pollenIterator = ((Iterable)pollenList).iterator();
            AirAndPollenBean pollen;

            // Stops at the first entry whose name equals allergyType; running out of entries
            // before a match throws.
            do {
               if (!pollenIterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }

               pollen = (AirAndPollenBean)pollenIterator.next();
            } while (!Intrinsics.areEqual(pollen.getName(), this.allergyType));

            categoryValue = pollen.getCategoryValue();
         } else {
            categoryValue = 0;
         }

         // The list is read and searched again for the category text; a null category becomes the
         // empty string.
         pollenList = day.getAirAndPollen();
         String category;
         if (pollenList != null) {
            Iterator pollenIterator = ((Iterable)pollenList).iterator();
            AirAndPollenBean pollen;

            do {
               if (!pollenIterator.hasNext()) {
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }

               pollen = (AirAndPollenBean)pollenIterator.next();
            } while (!Intrinsics.areEqual(pollen.getName(), this.allergyType));

            category = pollen.getCategory();
            if (category == null) {
               category = "";
            }
         } else {
            category = "";
         }

         // Row shape: day name, category value, category text.
         dayItems.add(new Triple(dayName, categoryValue, category));
      }

      valueAdapter.setItems(dayItems);
      valueAdapter.submitList(dayItems);
      recyclerView.setAdapter(valueAdapter);
      // Only dark mode changes rvAllergy1's background; in light mode it is left as it is.
      if (this.isDarkMode()) {
         ((FragmentAllergyBinding)bindingProperty.getValue(this, $$delegatedProperties[0])).rvAllergy1
            .setBackgroundResource(R.drawable.holder_content_dark);
      }
   }

   /**
    * View-binding factory that binds FragmentAllergyBinding to the fragment's root view;
    * requireView throws when the fragment has no view.
    */
   public static final class BindingFactory extends Lambda<FragmentAllergyBinding> implements Function1<Fragment, FragmentAllergyBinding> {
      public BindingFactory() {
         super(1);
      }

      @Override
      public final FragmentAllergyBinding invoke(Fragment fragment) {
         return FragmentAllergyBinding.bind(fragment.requireView());
      }
   }
}
