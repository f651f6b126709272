/*
 * Shows a bottom-anchored dialog for picking a start and an end date with three wheels (year,
 * month, day), limited to the last five years and to no day later than today. The type field
 * decides which of startDate or endDate the wheels write to. Each wheel listener updates its year,
 * month or day string, rebuilds the lists of the wheels below it and calls setData to rebuild the
 * chosen date. onResume positions the window and calls initData, which resets both dates and the
 * wheels on every resume. Done passes the two yyyy-MM-dd strings to the OnConfirmClick listener
 * only when the end date is later than the start.
 */
package com.mj6789.lxkj.dialogtime;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.mj6789.lxkj.R;
import com.mj6789.lxkj.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//选择开始、结束日期
public class TimeChooseDialogFra extends DialogFragment implements View.OnClickListener {
    private static final String TAG = "TimeChooseDialogFra";
    View frView;
    Window window;
    Unbinder unbinder;

    @BindView(R.id.tvHint)
    TextView tvHint;
    @BindView(R.id.tvStartTimeShow)
    TextView tvStartTimeShow;
    @BindView(R.id.llStartTime)
    LinearLayout llStartTime;
    @BindView(R.id.tvEndTimeShow)
    TextView tvEndTimeShow;
    @BindView(R.id.llEndTime)
    LinearLayout llEndTime;
    @BindView(R.id.wheelViewYear)
    WheelView wheelViewYear;
    @BindView(R.id.wheelMonth)
    WheelView wheelMonth;
    @BindView(R.id.wheelViewDay)
    WheelView wheelViewDay;
    @BindView(R.id.tvReset)
    TextView tvReset;
    @BindView(R.id.tvDone)
    TextView tvDone;
    @BindView(R.id.startView)
    View startView;
    @BindView(R.id.endView)
    View endView;

    /**
     * Backing lists for the day, year and month wheels. The listeners index into them, so each
     * list must be replaced together with its wheel's adapter.
     */
    List<String> days;
    List<String> years;
    List<String> months;

    /**
     * The values currently selected on the wheels: the year as four digits, the month unpadded
     * such as "3", and the day zero-padded such as "07".
     */
    private String month;
    private String day;
    private String year;
    /**
     * Dates in yyyy-MM-dd form. startDate is null after Reset, and in that state Done does
     * nothing.
     */
    private String startDate;
    private String endDate;
    OnConfirmClick onConfirmClick;

    private int type = 1;//0开始时间，1结束时间

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and bound through ButterKnife; the Unbinder is
        // kept so that onDestroyView can release it.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fra_choose_time, null);
        unbinder = ButterKnife.bind(this, frView);

        // Routes the two date rows, Done and Reset to onClick.
        llStartTime.setOnClickListener(this::onClick);
        llEndTime.setOnClickListener(this::onClick);
        tvDone.setOnClickListener(this::onClick);
        tvReset.setOnClickListener(this::onClick);

        return frView;
    }

    /**
     * Returns this so the call can be chained after construction. Done calls this listener, so set
     * it before the dialog is shown.
     */
    public TimeChooseDialogFra setOnConfirmClick(OnConfirmClick onConfirmClick) {
        this.onConfirmClick = onConfirmClick;
        return this;
    }

    /**
     * Resets to the defaults: the end date is today, the start date is three months earlier, and
     * the wheels sit on the latest year, month and today's day. The year and month fields are set
     * first because getDay reads the year field.
     */
    private void initData() {
        year = "" + DateUtil.getYear();
        month = "" + DateUtil.getMonth();
        days = getDay(DateUtil.getMonth());
        years = getYears();
        months = getMonths("" + DateUtil.getYear());
        // For the current month getDay stops at today, so the last entry is today's day of the
        // month.
        day = days.get(days.size() - 1);

        endDate = DateUtil.getCurrentDate("yyyy-MM-dd");
        tvEndTimeShow.setText(endDate);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day when the target month is shorter; for example, the 31st
        // minus three months, landing in a 30-day month, gives the 30th.
        c.add(c.MONTH, -3);       // 日期减3个月
        startDate = simpleDateFormat.format(c.getTime());
        System.out.println("输出的结果---->>>>" + startDate);
        Log.i(TAG, "输出的结果---->>>>" + startDate);
        tvStartTimeShow.setText(startDate);

        wheelViewDay.setCyclic(false);
        wheelViewYear.setCyclic(false);
        wheelMonth.setCyclic(false);
        wheelViewDay.setItemsVisibleCount(5);
        wheelViewYear.setItemsVisibleCount(5);
        wheelMonth.setItemsVisibleCount(5);

        wheelViewYear.setAdapter(new ArrayWheelAdapter<String>(years));
        wheelViewYear.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The year must be stored before getDay runs below, because getDay compares the
                // year field, not a parameter, with the current year.
                year = years.get(index);
                months = getMonths(years.get(index));
                wheelMonth.setAdapter(new ArrayWheelAdapter<String>(months));
                // Switching to the current year shortens the month list to the months elapsed so
                // far. For example, month "11" with only 5 months available moves the wheel to
                // index 4 and fires its listener, so month becomes "5".
                if (Integer.parseInt(month) > months.size()) {
                    wheelMonth.setCurrentItem(months.size() - 1);
                    wheelMonth.onItemSelected();
                }
                days = getDay(Integer.parseInt(month));
                wheelViewDay.setAdapter(new ArrayWheelAdapter<String>(days));
                Log.i("day", "" + wheelViewDay.getCurrentItem());
                // The adapter has already been swapped, so the day wheel's old index may not exist
                // in the new list. The check uses `>=`, so an index equal to the size is also
                // moved to the last day.
                if (wheelViewDay.getCurrentItem() >= days.size()) {
                    wheelViewDay.setCurrentItem(days.size() - 1);
                    wheelViewDay.onItemSelected();
                } else {
                    wheelViewDay.setCurrentItem(wheelViewDay.getCurrentItem());
                    wheelViewDay.onItemSelected();
                }
                setData();
            }
        });

        wheelMonth.setAdapter(new ArrayWheelAdapter<String>(months));
        wheelMonth.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Index i maps to month i+1 because the list starts at "1". The day list is then
                // rebuilt for that month; for example, "2" gives 28 or 29 entries.
                month = months.get(index);
                days = getDay(Integer.parseInt(months.get(index)));
                wheelViewDay.setAdapter(new ArrayWheelAdapter<String>(days));
                Log.i("day", "" + wheelViewDay.getCurrentItem());
                // The same clamping as in the year listener: index 30 (the 31st) becomes index 29
                // (the 30th) when switching to a 30-day month.
                if (wheelViewDay.getCurrentItem() >= days.size()) {
                    wheelViewDay.setCurrentItem(days.size() - 1);
                    wheelViewDay.onItemSelected();
                } else {
                    wheelViewDay.setCurrentItem(wheelViewDay.getCurrentItem());
                    wheelViewDay.onItemSelected();
                }
                setData();
            }
        });

        wheelViewDay.setAdapter(new ArrayWheelAdapter<String>(days));
        wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Picking a day only changes the day field; the year and month lists stay as they
                // are.
                day = days.get(index);
                setData();
            }
        });

        // The wheels open on the newest entry of each list, which is today's date.
        wheelViewYear.setCurrentItem(years.size() - 1);
        wheelMonth.setCurrentItem(months.size() - 1);
        wheelViewDay.setCurrentItem(days.size() - 1);
        doSelect();
    }

    /**
     * Builds the date for the row chosen by type and pads the month to two digits; for example,
     * year Y, month "3" and day "07" give "Y-03-07". Both rows are then redrawn, with placeholder
     * text when startDate is null.
     */
    private void setData() {
        if (type == 0) {
            int m = Integer.parseInt(month);
            startDate = year + "-" + (m > 9 ? m : ("0" + m)) + "-" + day;
        } else {
            int m = Integer.parseInt(month);
            endDate = year + "-" + (m > 9 ? m : ("0" + m)) + "-" + day;
        }
        if (startDate != null) {
            tvStartTimeShow.setText(startDate);
        } else {
            tvStartTimeShow.setText("开始日期");
        }
        tvEndTimeShow.setText(endDate);

    }

    /**
     * Returns zero-padded day strings for a month from 1 to 12 in the year held by the year field.
     * In the current month the list runs up to today; otherwise it has 31, 30, or 28/29 entries.
     */
    private List<String> getDay(int month) {
        List<String> list = new ArrayList<>();
        if (Integer.parseInt(year) == DateUtil.getYear() && month == DateUtil.getMonth()) {
            for (int i = 1; i <= DateUtil.getDay(); i++) {
                if (i < 10) list.add("0" + i);
                else list.add(i + "");
            }
        } else {
            // Months 1, 3, 5, 7, 8, 10 and 12 have 31 days; months 4, 6, 9 and 11 fall through to
            // 30.
            if (month == 1 || month == 3 || month == 5 || month == 10 || month == 12 || month == 7 || month == 8) {
                for (int i = 1; i <= 31; i++) {
                    if (i < 10) list.add("0" + i);
                    else list.add("" + i);
                }
            } else if (month == 2) {
                // 二月按闰年计算天数
                int y = Integer.parseInt(year);
                // A year divisible by 100 counts as a leap year only if it is also divisible by
                // 400.
                int max = ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 29 : 28;
                for (int i = 1; i <= max; i++) {
                    if (i < 10) list.add("0" + i);
                    else list.add(i + "");
                }
            } else {
                for (int i = 1; i <= 30; i++) {
                    if (i < 10) list.add("0" + i);
                    else list.add(i + "");
                }
            }
        }
        return list;
    }

    /**
     * Returns five year strings, oldest first: for current year Y, Y-4 through Y, so the last
     * index is the current year.
     */
    private List<String> getYears() {
        List<String> list = new ArrayList<>();
        int year = DateUtil.getYear();
        for (int i = 4; i >= 0; i--) {
            list.add("" + (year - i));
        }
        return list;
    }

    /**
     * Returns unpadded month numbers from "1" to "12", or only up to the current month when item
     * is the current year; setData pads them later.
     */
    private List<String> getMonths(String item) {
        List<String> list = new ArrayList<>();
        if (Integer.parseInt(item) == DateUtil.getYear()) {
            for (int i = 1; i <= DateUtil.getMonth(); i++) {
                list.add("" + i);
            }
        } else {
            for (int i = 1; i <= 12; i++) {
                list.add("" + i);
            }
        }

        return list;
    }

    @Override
    public void onResume() {
        // Places the dialog at the bottom at full screen width, with a transparent background and
        // a slide animation. initData then runs, so every resume restores the defaults and
        // discards an unfinished choice.
        super.onResume();
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);

        initData();
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings; after this the view fields are null.
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void onClick(View v) {
        // Choosing a row only changes which date the wheels write to and which row is highlighted;
        // the wheels are not moved to that row's stored date.
        switch (v.getId()) {
            case R.id.llStartTime:
                type = 0;
                doSelect();
                break;
            case R.id.llEndTime:
                type = 1;
                doSelect();
                break;
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvDone:
                // Done needs a start date. The dates are compared as timestamps, and an equal end
                // date is rejected as well as an earlier one, so the end must be at least one day
                // after the start. Exceptions during parsing are ignored and leave the dialog
                // open.
                try {
                    if (startDate != null) {
                        long times = Long.parseLong(TimeUtil.dateToStamp(startDate, "yyyy-MM-dd"));
                        long times2 = Long.parseLong(TimeUtil.dateToStamp(endDate, "yyyy-MM-dd"));
                        if (times2 <= times) {
                            ToastUtil.show("结束日期不得早于开始日期");
                            break;
                        }
                        onConfirmClick.onConform(startDate, endDate);
                        dismiss();

                    }
                } catch (Exception ignored) {
                }
                break;
            case R.id.tvReset:
                // Reset clears the start date and targets the end row. It then rebuilds all lists
                // for today and fires each wheel's listener, so the fields and endDate follow the
                // wheels back to today.
                type = 1;
                startDate = null;
                days = getDay(DateUtil.getMonth());
                years = getYears();
                months = getMonths("" + DateUtil.getYear());
                wheelViewYear.setAdapter(new ArrayWheelAdapter<String>(years));
                wheelMonth.setAdapter(new ArrayWheelAdapter<String>(months));
                wheelViewDay.setAdapter(new ArrayWheelAdapter<String>(days));

                wheelViewYear.setCurrentItem(years.size() - 1);
                wheelMonth.setCurrentItem(months.size() - 1);
                wheelViewDay.setCurrentItem(days.size() - 1);
                wheelViewYear.onItemSelected();
                wheelMonth.onItemSelected();
                wheelViewDay.onItemSelected();
                doSelect();
                break;
        }
    }

    /**
     * Marks the row for the current type with the main colour and its underline view, and dims the
     * other row.
     */
    private void doSelect() {
        if (type == 0) {
            tvStartTimeShow.setTextColor(getResources().getColor(R.color.mainColor));
            tvEndTimeShow.setTextColor(getResources().getColor(R.color.txt_lv4));
            startView.setVisibility(View.VISIBLE);
            endView.setVisibility(View.INVISIBLE);
        } else {
            tvEndTimeShow.setTextColor(getResources().getColor(R.color.mainColor));
            tvStartTimeShow.setTextColor(getResources().getColor(R.color.txt_lv4));
            startView.setVisibility(View.INVISIBLE);
            endView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the confirmed start and end dates as yyyy-MM-dd strings.
     */
    public interface OnConfirmClick {
        void onConform(String startDate, String endDate);
    }
}
