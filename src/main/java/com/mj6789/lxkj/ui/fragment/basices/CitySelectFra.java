/*
 * Builds the picker as one flat list of rows kept in two parallel lists, types and texts, where
 * the same index gives a row's kind and its text. onCreateView fills them in a fixed order: the
 * search field, the located city, then each letter header followed by its cities. CityAdapter
 * reads them back by position, and the sidebar finds a header by scanning them. Every row that
 * picks a city goes through pick, which checks the name before sending the result.
 */
package com.mj6789.lxkj.ui.fragment.basices;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mj6789.lxkj.AppConsts;
import com.mj6789.lxkj.databinding.FraCityBinding;
import com.mj6789.lxkj.databinding.ItemScCharacterBinding;
import com.mj6789.lxkj.databinding.ItemScCityBinding;
import com.mj6789.lxkj.databinding.ItemScLocateCityBinding;
import com.mj6789.lxkj.databinding.ItemScSearchCityBinding;
import com.mj6789.lxkj.ui.fragment.TitleFragment;
import com.mj6789.lxkj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

/**
 * City picker for ChoiceFra: a typed city, the located one ("city") and the cities already known to the
 * app (the current choice "site" and the last located AppConsts.city) under their index letter. The
 * picked city goes back with result 888 and "cityStr".
 */
public class CitySelectFra extends TitleFragment {
    /**
     * The row kinds stored in types, which are also CityAdapter's view types.
     */
    private static final int SEARCH = 0, LOCATE = 1, LETTER = 2, CITY = 3;
    /** ChoiceFra's texts for "no city stored". */
    private static final List<String> NONE = Arrays.asList("定位失败", "选择地区");
    /**
     * types.get(i) and texts.get(i) describe row i; they are only added to together, through add.
     */
    private final List<Integer> types = new ArrayList<>();
    private final List<String> texts = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FraCityBinding binding = FraCityBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // The arguments must be set. Without "city", the located row shows no text, and tapping it
        // only toasts.
        String located = getArguments().getString("city");
        // The search row carries no text; its input comes from the field itself.
        add(SEARCH, null);
        add(LOCATE, located);
        // Letters A-Z for names that start with one, "#" for the rest.
        TreeMap<String, List<String>> groups = new TreeMap<>();
        // Empty values, placeholder texts, the located city and repeats are dropped. For site
        // "Beijing", AppConsts.city "Boston" and located "Paris", the rows become search, Paris,
        // B, Beijing, Boston; if site were "Paris", only Boston would be listed.
        for (String c : new String[]{getArguments().getString("site"), AppConsts.city}) {
            if (TextUtils.isEmpty(c) || NONE.contains(c) || c.equals(located)) continue;
            String l = c.substring(0, 1).toUpperCase();
            // Names whose first character is not a Latin letter go under "#". TreeMap orders keys
            // as strings, so "#" comes before "A".
            if (l.charAt(0) < 'A' || l.charAt(0) > 'Z') l = "#";
            if (!groups.containsKey(l)) groups.put(l, new ArrayList<>());
            if (!groups.get(l).contains(c)) groups.get(l).add(c);
        }
        // Headers are added in key order, each followed by its own cities in the order they were
        // found.
        for (String l : groups.keySet()) {
            add(LETTER, l);
            for (String c : groups.get(l)) add(CITY, c);
        }
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        binding.citys.setLayoutManager(lm);
        binding.citys.setAdapter(new CityAdapter());
        // The letter view starts hidden; setTextView hands it to the sidebar.
        binding.contactDialog.setVisibility(View.INVISIBLE);
        binding.sidebar.setTextView(binding.contactDialog);
        // Scrolls so the matching header sits at the top; a letter with no header moves nothing.
        binding.sidebar.setOnTouchingLetterChangedListener(s -> {
            for (int i = 0; i < types.size(); i++) {
                if (types.get(i) == LETTER && texts.get(i).equals(s)) lm.scrollToPositionWithOffset(i, 0);
            }
        });
        binding.tvBack.setOnClickListener(v -> act.finishSelf());
        return rootView;
    }

    /**
     * Appends one row to both lists at once, keeping them the same length.
     */
    private void add(int type, String text) {
        types.add(type);
        texts.add(text);
    }

    /**
     * Empty names and the placeholder texts are refused with a toast, and the screen stays open.
     * Any other name goes back with result code 888 under "cityStr", and the screen closes.
     */
    private void pick(String city) {
        if (TextUtils.isEmpty(city) || NONE.contains(city)) {
            ToastUtil.show("请选择城市");
            return;
        }
        act.setResult(888, new Intent().putExtra("cityStr", city));
        act.finishSelf();
    }

    /**
     * Reads rows only from types and texts, so its size and order are fixed once onCreateView has
     * filled them.
     */
    private class CityAdapter extends RecyclerView.Adapter<CityAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ViewBinding b;

            Holder(ViewBinding b) {
                super(b.getRoot());
                this.b = b;
            }
        }

        @Override
        public int getItemViewType(int position) {
            // The stored kind is returned as the view type, so onCreateViewHolder gets SEARCH,
            // LOCATE, LETTER or CITY back.
            return types.get(position);
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
            LayoutInflater inf = LayoutInflater.from(parent.getContext());
            switch (type) {
                case SEARCH:
                    return new Holder(ItemScSearchCityBinding.inflate(inf, parent, false));
                case LOCATE:
                    return new Holder(ItemScLocateCityBinding.inflate(inf, parent, false));
                case LETTER:
                    return new Holder(ItemScCharacterBinding.inflate(inf, parent, false));
                // Any other type, which here means CITY, gets the plain city row.
                default:
                    return new Holder(ItemScCityBinding.inflate(inf, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull Holder h, int position) {
            String t = texts.get(position);
            // The binding class tells the row kind, since it matches the type that was used to
            // inflate it.
            if (h.b instanceof ItemScSearchCityBinding) {
                ((ItemScSearchCityBinding) h.b).words.setHint("输入城市名");
                ((ItemScSearchCityBinding) h.b).words.setOnEditorActionListener((v, a, e) -> {
                    // Any editor action submits the trimmed input, and returning true consumes the
                    // action.
                    pick(v.getText().toString().trim());
                    return true;
                });
            } else if (h.b instanceof ItemScLocateCityBinding) {
                ItemScLocateCityBinding b = (ItemScLocateCityBinding) h.b;
                b.character.setText("定位城市");
                b.tvLocatedCity.setText(t);
                // The whole row picks the located text, which may be null; pick then refuses it.
                b.llParent.setOnClickListener(v -> pick(t));
            } else if (h.b instanceof ItemScCharacterBinding) {
                ((ItemScCharacterBinding) h.b).character.setText(t);
            } else {
                ((ItemScCityBinding) h.b).cityName.setText(t);
                // Letter headers get no click handler; only city rows and the located row pick a
                // city.
                h.itemView.setOnClickListener(v -> pick(t));
            }
        }

        @Override
        public int getItemCount() {
            return types.size();
        }
    }

    @Override
    public String getTitleName() {
        return "选择城市";
    }
}
