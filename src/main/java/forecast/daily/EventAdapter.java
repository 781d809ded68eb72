/*
 * RecyclerView adapter that binds string pairs into item_daily_weather_info rows, one row per pair
 * in list order. It keeps a reference to the caller's list without copying, so the caller must
 * follow any change to that list with the usual notify calls.
 */
package forecast.daily;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.weather.nold.databinding.ItemDailyWeatherInfoBinding;
import com.weather.nold.forecast.R;

import java.util.List;

import app.base.BindingViewHolder;
import kotlin.Pair;

/**
 * Rows of the day and night sections of DailyWeatherDetailFragment: each pair is (title, value),
 * e.g. ("Wind speed", "12 km/h"). The value already carries its unit, so the unit view stays
 * hidden. darkTheme picks the dark content colours (for light cards); it is read at bind time, so
 * change it before the rows are bound or notify afterwards.
 */
public final class EventAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemDailyWeatherInfoBinding>> {

    /**
     * The caller's list itself; its size is the item count.
     */
    public final List<Pair<String, String>> events;
    public boolean darkTheme;

    public EventAdapter(List<Pair<String, String>> events) {
        this.events = events;
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemDailyWeatherInfoBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDailyWeatherInfoBinding binding =
                ItemDailyWeatherInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemDailyWeatherInfoBinding> holder, int position) {
        Pair<String, String> event = events.get(position);
        ItemDailyWeatherInfoBinding binding = holder.binding;
        binding.tvTitle.setText(event.getFirst());
        binding.tvValue.setText(event.getSecond());
        // Hidden on every bind because holders are reused.
        binding.tvUnit.setVisibility(View.GONE);
        // The colour is resolved from the row's own context on each bind, so it follows that
        // context's theme and night-mode resources.
        int color = ContextCompat.getColor(binding.getRoot().getContext(),
                darkTheme ? R.color.theme_content_dark : R.color.theme_content_light);
        binding.tvTitle.setTextColor(color);
        binding.tvValue.setTextColor(color);
    }
}
