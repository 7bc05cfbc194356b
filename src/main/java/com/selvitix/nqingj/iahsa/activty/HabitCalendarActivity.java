/*
 * Shows a month calendar of daily HabitModel rows stored with LitePal and, above it, a panel for
 * one of four habit types that displays the row of the selected day. initViews fixes today's key
 * and the selected date, then builds the calendar, the panels and their buttons, and the type
 * radio group, and finally loads every row to mark dated cells and fill the panel. A date is a
 * year-month-day string without zero padding, used both as the query key and as the mark-map key.
 * The check-in handlers always write to today's row, then reload the selected day and re-mark the
 * calendar. A TargetModel event from EventBus refreshes the panel.
 */
package com.selvitix.nqingj.iahsa.activty;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.selvitix.nqingj.iahsa.R;
import com.selvitix.nqingj.iahsa.ViewIds;
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity;
import com.selvitix.nqingj.iahsa.entity.HabitModel;
import com.selvitix.nqingj.iahsa.entity.TargetModel;
import com.selvitix.nqingj.iahsa.view.CustomDayView;
import com.selvitix.nqingj.iahsa.view.DialogNumber;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.anko.internals.AnkoInternals;
import org.litepal.LitePal;

/**
 * mContext, showToast, showTopBarNotice and showTopBarHint are not declared here; they come from
 * the superclass chain.
 */
public final class HabitCalendarActivity extends BaseAdActivity {
  /**
   * Values 0 to 3 select rb_type1 to rb_type4 and the cl_drink, cl_early, cl_sleep and cl_poo
   * panels. The value comes from the Pos extra and later from the radio group.
   */
  private int habitType;
  /**
   * Created in initCalendar. Most later uses go through a guard that throws when it is unset, so
   * initCalendar must run before loadHabitRecords or any check-in.
   */
  private CalendarViewAdapter calendarAdapter;
  /**
   * The day whose row the panel shows and whose fields build the query key. Only updateDateTitle
   * assigns it, and it is called on cell selection, on a page change and in initViews.
   */
  private CalendarDate currentDate;
  /**
   * Maps each date that has a row to the mark "0"; the whole map is handed to the adapter through
   * setMarkData.
   */
  private final HashMap<String, String> recordMarks = new HashMap<>();
  /**
   * Maps each date key to its HabitModel, filled in step with recordMarks by loadHabitRecords and
   * addSavedRecordMark.
   */
  private final HashMap<String, HabitModel> recordModels = new HashMap<>();
  /**
   * Key of the current day, built once in initViews in the same unpadded format as every query
   * key. Check-ins use it to find or create today's row, and it does not change while the activity
   * lives.
   */
  private String todayDate;
  /**
   * The cl_type layout. Every panel, label and button is looked up inside it, so initHeaderViews
   * must assign it before any other method touches the panel.
   */
  private View headerView;
  /**
   * Row of the last day for which loadDayRecord found data. addSavedRecordMark reads its date and
   * throws if no row has been loaded yet.
   */
  private HabitModel saveModel;
  /**
   * Raw map from boxed view id to View, created lazily by findCachedView.
   */
  private HashMap viewCache;

  /**
   * Sets up the month pager: a 270 dp height, an adapter with CustomDayView cells and Sunday-first
   * weeks, the starting page, a fade transformer, a page listener that retitles, and the previous
   * and next arrows. It must run before anything that reads calendarAdapter.
   */
  private final void initCalendar() {
    MonthPager monthPager = (MonthPager) this.findCachedView(ViewIds.calendar_view);
    Intrinsics.checkNotNullExpressionValue(monthPager, "calendar_view");
    monthPager.setViewHeight(Utils.dpi2px(this.mContext, 270.0F));
    OnSelectDateListener selectListener = new OnSelectDateListener() {
      @Override
      public void onSelectDate(CalendarDate date) {
        // updateDateTitle stores the tapped date in currentDate, so it has to run before the key
        // for loadDayRecord is built from currentDate on the next line.
        HabitCalendarActivity.this.updateDateTitle(date);
        HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
      }

      @Override
      public void onSelectOtherMonth(int offset) {
        ((MonthPager) HabitCalendarActivity.this.findCachedView(ViewIds.calendar_view)).selectOtherMonth(offset);
      }
    };
    CalendarViewAdapter adapter = new CalendarViewAdapter(this.mContext, selectListener, CalendarAttr.CalendarType.MONTH, CalendarAttr.WeekArrayType.Sunday, new CustomDayView(this.mContext));
    this.calendarAdapter = adapter;
    adapter.setOnCalendarTypeChangedListener(EmptyCalendarTypeListener.INSTANCE);
    MonthPager adapterPager = (MonthPager) this.findCachedView(ViewIds.calendar_view);
    Intrinsics.checkNotNullExpressionValue(adapterPager, "calendar_view");
    CalendarViewAdapter currentAdapter = this.calendarAdapter;
    // Guards of this shape throw UninitializedPropertyAccessException naming the field when it is
    // null. Here the field was assigned a new adapter just above.
    if (currentAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
    }

    adapterPager.setAdapter(currentAdapter);
    MonthPager currentPager = (MonthPager) this.findCachedView(ViewIds.calendar_view);
    Intrinsics.checkNotNullExpressionValue(currentPager, "calendar_view");
    // The pager opens on the library's page index for the current day.
    currentPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
    ((MonthPager) this.findCachedView(ViewIds.calendar_view)).setPageTransformer(false, FadePageTransformer.INSTANCE);
    ((MonthPager) this.findCachedView(ViewIds.calendar_view)).addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }

      @Override
      public void onPageSelected(int position) {
        // Page positions are mapped onto the adapter's reused Calendar views by modulo. With, say,
        // 3 views, position 1001 picks index 1001 % 3 = 2.
        Calendar calendar = HabitCalendarActivity.this.calendarAdapter.getPagers().get(position % HabitCalendarActivity.this.calendarAdapter.getPagers().size());
        if (calendar != null) {
          // The month's seed date becomes currentDate through updateDateTitle, so turning a page
          // changes the title and the key that later reloads use. The panel is not reloaded here.
          CalendarDate seedDate = calendar.getSeedDate();
          Intrinsics.checkNotNullExpressionValue(seedDate, "calendar.seedDate");
          HabitCalendarActivity.this.updateDateTitle(seedDate);
        }

      }
    });
    ImageView prevButton = (ImageView) this.findCachedView(ViewIds.iv_prev);
    prevButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        MonthPager pager = (MonthPager) HabitCalendarActivity.this.findCachedView(ViewIds.calendar_view);
        Intrinsics.checkNotNullExpressionValue(pager, "calendar_view");
        MonthPager positionPager = (MonthPager) HabitCalendarActivity.this.findCachedView(ViewIds.calendar_view);
        Intrinsics.checkNotNullExpressionValue(positionPager, "calendar_view");
        // Steps one page back; onPageSelected then retitles for the new month.
        pager.setCurrentItem(positionPager.getCurrentPosition() - 1);
      }
    });
    ImageView nextButton = (ImageView) this.findCachedView(ViewIds.iv_next);
    nextButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        MonthPager pager = (MonthPager) HabitCalendarActivity.this.findCachedView(ViewIds.calendar_view);
        Intrinsics.checkNotNullExpressionValue(pager, "calendar_view");
        MonthPager positionPager = (MonthPager) HabitCalendarActivity.this.findCachedView(ViewIds.calendar_view);
        Intrinsics.checkNotNullExpressionValue(positionPager, "calendar_view");
        // Steps one page forward; onPageSelected then retitles for the new month.
        pager.setCurrentItem(positionPager.getCurrentPosition() + 1);
      }
    });
  }

  /**
   * Reads every HabitModel row, marks its date on the calendar, then fills the panel for
   * currentDate. calendarAdapter, currentDate and headerView must already be set, which is why
   * initViews calls this last.
   */
  private final void loadHabitRecords() {
    this.recordMarks.clear();
    List records = LitePal.findAll(HabitModel.class);
    // With no rows, setMarkData is not called and the adapter keeps whatever marks it already had.
    if (records.size() > 0) {
      Iterator iterator = records.iterator();
      while(iterator.hasNext()) {
        HabitModel item = (HabitModel) iterator.next();
        HashMap marks = this.recordMarks;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        String itemDate = item.getDate();
        Intrinsics.checkNotNullExpressionValue(itemDate, "item.date");
        // Every date gets the same mark value. Rows that share a date collapse to one key, and the
        // later row replaces the earlier one in recordModels.
        marks.put(itemDate, "0");
        this.recordModels.put(item.getDate(), item);
      }

      CalendarViewAdapter adapter = this.calendarAdapter;
      if (adapter == null) {
        Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
      }

      adapter.setMarkData(this.recordMarks);
    }

    // Builds the unpadded key year-month-day, so month 3 day 5 gives Y-3-5. The query in
    // loadDayRecord matches the stored date string exactly, so this format has to match the one
    // todayDate uses.
    StringBuilder builder = new StringBuilder();
    CalendarDate yearDate = this.currentDate;
    if (yearDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    StringBuilder dateBuilder = builder.append(yearDate.year).append('-');
    CalendarDate monthDate = this.currentDate;
    if (monthDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    dateBuilder = dateBuilder.append(monthDate.month).append('-');
    CalendarDate dayDate = this.currentDate;
    if (dayDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    dateBuilder = dateBuilder.append(dayDate.day);
    this.loadDayRecord(dateBuilder.toString());
  }

  /**
   * Stores cl_type as headerView, then checks the radio and shows the panel that match habitType,
   * then attaches the check-in handlers. A habitType outside 0..3 leaves the radios and panels as
   * the layout sets them.
   */
  private final void initHeaderViews() {
    ConstraintLayout typeLayout = (ConstraintLayout) this.findCachedView(ViewIds.cl_type);
    Intrinsics.checkNotNullExpressionValue(typeLayout, "cl_type");
    this.headerView = typeLayout;
    ConstraintLayout shownLayout;
    switch(this.habitType) {
      case 0:
        RadioButton drinkRadio = (RadioButton) this.findCachedView(ViewIds.rb_type1);
        Intrinsics.checkNotNullExpressionValue(drinkRadio, "rb_type1");
        // Checking the radio here does not switch panels through the group listener, because
        // initViews attaches that listener later in initTypeSelector. The showOnlyLayout call
        // below does the switch instead.
        drinkRadio.setChecked(true);
        View drinkHeader = this.headerView;
        if (drinkHeader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        shownLayout = (ConstraintLayout) drinkHeader.findViewById(ViewIds.cl_drink);
        Intrinsics.checkNotNullExpressionValue(shownLayout, "headerView.cl_drink");
        this.showOnlyLayout(shownLayout);
        break;
      case 1:
        RadioButton earlyRadio = (RadioButton) this.findCachedView(ViewIds.rb_type2);
        Intrinsics.checkNotNullExpressionValue(earlyRadio, "rb_type2");
        earlyRadio.setChecked(true);
        View earlyHeader = this.headerView;
        if (earlyHeader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        shownLayout = (ConstraintLayout) earlyHeader.findViewById(ViewIds.cl_early);
        Intrinsics.checkNotNullExpressionValue(shownLayout, "headerView.cl_early");
        this.showOnlyLayout(shownLayout);
        break;
      case 2:
        RadioButton sleepRadio = (RadioButton) this.findCachedView(ViewIds.rb_type3);
        Intrinsics.checkNotNullExpressionValue(sleepRadio, "rb_type3");
        sleepRadio.setChecked(true);
        View sleepHeader = this.headerView;
        if (sleepHeader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        shownLayout = (ConstraintLayout) sleepHeader.findViewById(ViewIds.cl_sleep);
        Intrinsics.checkNotNullExpressionValue(shownLayout, "headerView.cl_sleep");
        this.showOnlyLayout(shownLayout);
        break;
      case 3:
        RadioButton pooRadio = (RadioButton) this.findCachedView(ViewIds.rb_type4);
        Intrinsics.checkNotNullExpressionValue(pooRadio, "rb_type4");
        pooRadio.setChecked(true);
        View pooHeader = this.headerView;
        if (pooHeader == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        shownLayout = (ConstraintLayout) pooHeader.findViewById(ViewIds.cl_poo);
        Intrinsics.checkNotNullExpressionValue(shownLayout, "headerView.cl_poo");
        this.showOnlyLayout(shownLayout);
        break;
      default:
        break;
    }

    // One formatter is shared by the early and sleep handlers. It records the 24-hour clock time
    // of the tap.
    final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    View header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_early_card)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The button is only visible when the viewed day has a row, and that day need not be
        // today, so today's row is made here when the tracker has not made it yet.
        HabitModel model = HabitCalendarActivity.this.loadTodayModel();
        ContentValues values = new ContentValues();
        // Like the update below, this test reads today's row, not the row of the day on screen.
        if (model.getEarly() == 0) {
          // early goes to 1 only on the first tap of the day, together with the tap time. Later
          // taps reach the else branch and write nothing.
          values.put("early", 1);
          // format receives a Long, which SimpleDateFormat takes as epoch milliseconds.
          values.put("earlyTime", timeFormat.format(System.currentTimeMillis()));
          Intrinsics.checkNotNullExpressionValue(model, "model");
          // The update targets today's row by id. The in-memory model keeps its old values.
          LitePal.update(HabitModel.class, values, model.getId());
          // Reloads the day on screen so the panel shows the new state, then addSavedRecordMark
          // marks the date of the row that this load found.
          HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
          HabitCalendarActivity.this.addSavedRecordMark();
          HabitCalendarActivity.this.showToast("早起打卡成功");
        } else {
          HabitCalendarActivity.this.showToast("已打卡");
        }

      }
    });
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_sleep_card)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        HabitModel model = HabitCalendarActivity.this.loadTodayModel();
        ContentValues values = new ContentValues();
        // Same once-only flow as the early check-in, for the sleep flag and sleepTime.
        if (model.getSleep() == 0) {
          values.put("sleep", 1);
          values.put("sleepTime", timeFormat.format(System.currentTimeMillis()));
          Intrinsics.checkNotNullExpressionValue(model, "model");
          LitePal.update(HabitModel.class, values, model.getId());
          HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
          HabitCalendarActivity.this.addSavedRecordMark();
          HabitCalendarActivity.this.showToast("早睡打卡成功");
        } else {
          HabitCalendarActivity.this.showToast("已打卡");
        }

      }
    });
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((QMUIAlphaTextView) header.findViewById(ViewIds.qtv_drink_card)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // The first TargetModel row holds the daily water goal. A nowCount of 0 or less counts as
        // no goal, so the hint shows and no dialog opens.
        final TargetModel target = (TargetModel) LitePal.findFirst(TargetModel.class);
        if (target.nowCount > 0) {
          DialogNumber numberDialog = new DialogNumber(HabitCalendarActivity.this.mContext);
          numberDialog.setOnConfirmListener(new DialogNumber.OnConfirmListener() {
            @Override
            public final void onConfirm(int value) {
              HabitModel model = HabitCalendarActivity.this.loadTodayModel();
              ContentValues values = new ContentValues();
              // drink goes to 1 on the first confirm of the day. After that it is left out of
              // values, so the column is not rewritten.
              if (model.getDrink() == 0) {
                values.put("drink", 1);
              }

              Intrinsics.checkNotNullExpressionValue(model, "model");
              // Adds the entered amount to the stored total, so 1500 stored plus 250 entered
              // writes 1750.
              values.put("waterCount", model.getWaterCount() + value);
              // waterTime counts confirms, one per dialog, whatever amount was entered.
              values.put("waterTime", model.getWaterTime() + 1);
              LitePal.update(HabitModel.class, values, model.getId());
              HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
              HabitCalendarActivity.this.addSavedRecordMark();
              // The model still holds the old total, so the new total is recomputed here. With a
              // goal of 2000, a stored 1750 plus 250 reaches it and shows the top-bar notice
              // instead of the toast.
              if (model.getWaterCount() + value >= target.getNowCount()) {
                HabitCalendarActivity.this.showTopBarNotice((QMUITopBarLayout) HabitCalendarActivity.this.findCachedView(ViewIds.topbar), "今日喝水目标" + target.getNowCount() + "ml已完成");
              } else {
                HabitCalendarActivity.this.showToast("喝水打卡成功");
              }

            }
          });
          numberDialog.show();
        } else {
          HabitCalendarActivity.this.showTopBarHint((QMUITopBarLayout) HabitCalendarActivity.this.findCachedView(ViewIds.topbar), "请先设置喝水目标");
        }

      }
    });
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_drink_set)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        // Opens DrinkSetActivity with no extras.
        AnkoInternals.internalStartActivity(HabitCalendarActivity.this, DrinkSetActivity.class, new Pair[0]);
      }
    });
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((QMUIAlphaTextView) header.findViewById(ViewIds.qtv_poo_card)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(HabitCalendarActivity.this.mContext);
        builder.setMessage("确定添加便便打卡");
        builder.addAction("取消", CancelPooConfirmListener.INSTANCE);
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
          @Override
          public final void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
            HabitModel model = HabitCalendarActivity.this.loadTodayModel();
            ContentValues values = new ContentValues();
            // poo is set to 1 only while it is still 0. Each confirm then adds one to pooTime, so
            // 2 becomes 3.
            if (model.getPoo() == 0) {
              values.put("poo", 1);
            }

            Intrinsics.checkNotNullExpressionValue(model, "model");
            values.put("pooTime", model.getPooTime() + 1);
            LitePal.update(HabitModel.class, values, model.getId());
            HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
            HabitCalendarActivity.this.addSavedRecordMark();
            HabitCalendarActivity.this.showToast("便便打卡成功");
          }
        });
        builder.show();
      }
    });
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ((TextView) header.findViewById(ViewIds.tv_poo_time)).setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(HabitCalendarActivity.this);
        builder.setTitle("修改便便四处");
        builder.setPlaceholder("在此输入修改后便便次数");
        // Asks the keyboard for numeric input. The typed text is later stored as given.
        builder.setInputType(InputType.TYPE_CLASS_NUMBER);
        builder.addAction("取消", CancelPooEditListener.INSTANCE);
        builder.addAction("确定", new QMUIDialogAction.ActionListener() {
          @Override
          public final void onClick(QMUIDialog dialog, int index) {
            dialog.dismiss();
            EditText editText = builder.getEditText();
            Intrinsics.checkNotNullExpressionValue(editText, "builder.editText");
            Editable input = editText.getText();
            // An empty field leaves the count as it is.
            if (input.length() == 0) {
              return;
            }

            HabitModel model = HabitCalendarActivity.this.loadTodayModel();
            ContentValues values = new ContentValues();
            if (model.getPoo() == 0) {
              values.put("poo", 1);
            }

            // Stores the typed digits, replacing the count rather than adding to it.
            values.put("pooTime", String.valueOf(input));
            Intrinsics.checkNotNullExpressionValue(model, "model");
            LitePal.update(HabitModel.class, values, model.getId());
            HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
            HabitCalendarActivity.this.addSavedRecordMark();
            HabitCalendarActivity.this.showToast("便便修改打卡成功");
          }
        });
        builder.show();
      }
    });
  }

  /**
   * Switching the radio sets habitType, shows that type's panel and reloads the day on screen. The
   * listener reads headerView without a guard, so it must be attached after initHeaderViews has
   * set that field.
   */
  private final void initTypeSelector() {
    ((RadioGroup) this.findCachedView(ViewIds.rg_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch(checkedId) {
          case R.id.rb_type1:
            HabitCalendarActivity.this.habitType = 0;
            ConstraintLayout drinkLayout = (ConstraintLayout) HabitCalendarActivity.this.headerView.findViewById(ViewIds.cl_drink);
            Intrinsics.checkNotNullExpressionValue(drinkLayout, "headerView.cl_drink");
            HabitCalendarActivity.this.showOnlyLayout(drinkLayout);
            break;
          case R.id.rb_type2:
            HabitCalendarActivity.this.habitType = 1;
            ConstraintLayout earlyLayout = (ConstraintLayout) HabitCalendarActivity.this.headerView.findViewById(ViewIds.cl_early);
            Intrinsics.checkNotNullExpressionValue(earlyLayout, "headerView.cl_early");
            HabitCalendarActivity.this.showOnlyLayout(earlyLayout);
            break;
          case R.id.rb_type3:
            HabitCalendarActivity.this.habitType = 2;
            ConstraintLayout sleepLayout = (ConstraintLayout) HabitCalendarActivity.this.headerView.findViewById(ViewIds.cl_sleep);
            Intrinsics.checkNotNullExpressionValue(sleepLayout, "headerView.cl_sleep");
            HabitCalendarActivity.this.showOnlyLayout(sleepLayout);
            break;
          case R.id.rb_type4:
            HabitCalendarActivity.this.habitType = 3;
            ConstraintLayout pooLayout = (ConstraintLayout) HabitCalendarActivity.this.headerView.findViewById(ViewIds.cl_poo);
            Intrinsics.checkNotNullExpressionValue(pooLayout, "headerView.cl_poo");
            HabitCalendarActivity.this.showOnlyLayout(pooLayout);
            break;
          default:
            break;
        }

        // The reload runs for every checked id. What the panel shows depends only on the day's
        // row.
        HabitCalendarActivity.this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
      }
    });
  }

  /**
   * The only writer of currentDate. It also writes the year with the month into tv_record_year and
   * the month alone into tv_record_month.
   */
  @SuppressLint({"SetTextI18n"})
  private final void updateDateTitle(CalendarDate date) {
    this.currentDate = date;
    TextView titleView = (TextView) this.findCachedView(ViewIds.tv_record_year);
    Intrinsics.checkNotNullExpressionValue(titleView, "tv_record_year");
    StringBuilder builder = new StringBuilder();
    titleView.setText(builder.append(date.year).append("年").append(date.month).append("月").toString());
    titleView = (TextView) this.findCachedView(ViewIds.tv_record_month);
    Intrinsics.checkNotNullExpressionValue(titleView, "tv_record_month");
    builder = new StringBuilder();
    titleView.setText(builder.append(date.month).append("月").toString());
  }

  /**
   * Marks saveModel's date and hands the whole map to the adapter again so the cell redraws. It
   * throws when saveModel is null, so it must follow a loadDayRecord that found a row.
   */
  private final void addSavedRecordMark() {
    HashMap marks = this.recordMarks;
    HabitModel model = this.saveModel;
    Intrinsics.checkNotNull(model);
    String date = model.getDate();
    Intrinsics.checkNotNullExpressionValue(date, "saveModel!!.date");
    marks.put(date, "0");
    HashMap models = this.recordModels;
    model = this.saveModel;
    Intrinsics.checkNotNull(model);
    date = model.getDate();
    Intrinsics.checkNotNullExpressionValue(date, "saveModel!!.date");
    HabitModel savedModel = this.saveModel;
    Intrinsics.checkNotNull(savedModel);
    models.put(date, savedModel);
    CalendarViewAdapter adapter = this.calendarAdapter;
    if (adapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("calendarAdapter");
    }

    adapter.setMarkData(this.recordMarks);
    Log.d("8975", "saveRecord: " + this.recordMarks);
  }

  /**
   * Hides all four type panels (GONE), then shows only the given one (VISIBLE).
   * The given layout should be one of the four.
   */
  private final void showOnlyLayout(ConstraintLayout layout) {
    View header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    ConstraintLayout typeLayout = (ConstraintLayout) header.findViewById(ViewIds.cl_drink);
    Intrinsics.checkNotNullExpressionValue(typeLayout, "headerView.cl_drink");
    typeLayout.setVisibility(View.GONE);
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    typeLayout = (ConstraintLayout) header.findViewById(ViewIds.cl_early);
    Intrinsics.checkNotNullExpressionValue(typeLayout, "headerView.cl_early");
    typeLayout.setVisibility(View.GONE);
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    typeLayout = (ConstraintLayout) header.findViewById(ViewIds.cl_sleep);
    Intrinsics.checkNotNullExpressionValue(typeLayout, "headerView.cl_sleep");
    typeLayout.setVisibility(View.GONE);
    header = this.headerView;
    if (header == null) {
      Intrinsics.throwUninitializedPropertyAccessException("headerView");
    }

    typeLayout = (ConstraintLayout) header.findViewById(ViewIds.cl_poo);
    Intrinsics.checkNotNullExpressionValue(typeLayout, "headerView.cl_poo");
    typeLayout.setVisibility(View.GONE);
    layout.setVisibility(View.VISIBLE);
  }

  // Today's row, created with every habit cleared, as the tracker does, when it is missing.
  private final HabitModel loadTodayModel() {
    // The date matches todayDate exactly. If several rows share that date, the first one returned
    // is used.
    List models = LitePal.where(new String[]{"date=?", this.todayDate}).find(HabitModel.class);
    if (models.size() > 0) {
      return (HabitModel) models.get(0);
    }

    HabitModel model = new HabitModel();
    model.setDate(this.todayDate);
    // save inserts the row and gives it an id, which each caller's update by id relies on.
    model.save();
    return model;
  }

  // Shows the record of the given day in the header, or an empty state if there is none.
  private final void loadDayRecord(String date) {
    // The key has to have the same unpadded format as stored dates. Any other form finds no row
    // and leads to the empty state below.
    List models = LitePal.where(new String[]{"date=?", date}).find(HabitModel.class);
    Log.d("89757", "models: " + models.size());
    View header;
    if (models.size() > 0) {
      // Only the first matching row is shown, and it becomes saveModel for a later
      // addSavedRecordMark.
      this.saveModel = (HabitModel) models.get(0);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaImageButton earlyCard = (QMUIAlphaImageButton) header.findViewById(ViewIds.qib_early_card);
      Intrinsics.checkNotNullExpressionValue(earlyCard, "headerView.qib_early_card");
      // The check-in controls appear only for days that have a row. The else branch hides them.
      earlyCard.setVisibility(View.VISIBLE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaImageButton sleepCard = (QMUIAlphaImageButton) header.findViewById(ViewIds.qib_sleep_card);
      Intrinsics.checkNotNullExpressionValue(sleepCard, "headerView.qib_sleep_card");
      sleepCard.setVisibility(View.VISIBLE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaTextView cardView = (QMUIAlphaTextView) header.findViewById(ViewIds.qtv_drink_card);
      Intrinsics.checkNotNullExpressionValue(cardView, "headerView.qtv_drink_card");
      cardView.setVisibility(View.VISIBLE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      cardView = (QMUIAlphaTextView) header.findViewById(ViewIds.qtv_poo_card);
      Intrinsics.checkNotNullExpressionValue(cardView, "headerView.qtv_poo_card");
      cardView.setVisibility(View.VISIBLE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      TextView textView = (TextView) header.findViewById(ViewIds.tv_drink_time);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_drink_time");
      HabitModel model = this.saveModel;
      Intrinsics.checkNotNull(model);
      // waterTime is shown as the number of drink confirms, and waterCount with an ml suffix.
      textView.setText(String.valueOf(model.getWaterTime()));
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_drink_count);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_drink_count");
      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      textView.setText(model.getWaterCount() + " ml");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_poo_time);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_poo_time");
      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      textView.setText(String.valueOf(model.getPooTime()));
      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      CharSequence time = model.getEarlyTime();
      boolean isEmpty;
      // A null or empty earlyTime hides its label instead of showing blank text.
      if (time != null && time.length() != 0) {
        isEmpty = false;
      } else {
        isEmpty = true;
      }

      if (isEmpty) {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_early_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_date");
        textView.setVisibility(View.GONE);
      } else {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_early_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_date");
        textView.setVisibility(View.VISIBLE);
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_early_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_date");
        model = this.saveModel;
        Intrinsics.checkNotNull(model);
        textView.setText(model.getEarlyTime());
      }

      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      time = model.getSleepTime();
      if (time != null && time.length() != 0) {
        isEmpty = false;
      } else {
        isEmpty = true;
      }

      if (isEmpty) {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_sleep_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_date");
        textView.setVisibility(View.GONE);
      } else {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_sleep_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_date");
        textView.setVisibility(View.VISIBLE);
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_sleep_date);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_date");
        model = this.saveModel;
        Intrinsics.checkNotNull(model);
        textView.setText(model.getSleepTime());
      }

      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      // An early value of 1 shows the checked label and the selected icon. Any other value shows
      // the no-record label and the plain icon.
      if (model.getEarly() == 1) {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_early_record);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_record");
        textView.setText("已打卡");
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_early_card)).setImageResource(R.mipmap.icon_card_sel);
      } else {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_early_record);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_record");
        textView.setText("无记录");
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_early_card)).setImageResource(R.mipmap.icon_record_card);
      }

      model = this.saveModel;
      Intrinsics.checkNotNull(model);
      // Same rule as early, for the sleep label and icon.
      if (model.getSleep() == 1) {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_sleep_record);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_record");
        textView.setText("已打卡");
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_sleep_card)).setImageResource(R.mipmap.icon_card_sel);
      } else {
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        textView = (TextView) header.findViewById(ViewIds.tv_sleep_record);
        Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_record");
        textView.setText("无记录");
        header = this.headerView;
        if (header == null) {
          Intrinsics.throwUninitializedPropertyAccessException("headerView");
        }

        ((QMUIAlphaImageButton) header.findViewById(ViewIds.qib_sleep_card)).setImageResource(R.mipmap.icon_record_card);
      }
    } else {
      // With no row, the counters show zero, both records show the no-record label, and the four
      // check-in buttons and both time labels are hidden.
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      TextView textView = (TextView) header.findViewById(ViewIds.tv_drink_time);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_drink_time");
      textView.setText("0");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_drink_count);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_drink_count");
      textView.setText("0 ml");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_poo_time);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_poo_time");
      textView.setText("0");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_early_record);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_record");
      textView.setText("无记录");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_sleep_record);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_record");
      textView.setText("无记录");
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaImageButton earlyCard = (QMUIAlphaImageButton) header.findViewById(ViewIds.qib_early_card);
      Intrinsics.checkNotNullExpressionValue(earlyCard, "headerView.qib_early_card");
      earlyCard.setVisibility(View.GONE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaImageButton sleepCard = (QMUIAlphaImageButton) header.findViewById(ViewIds.qib_sleep_card);
      Intrinsics.checkNotNullExpressionValue(sleepCard, "headerView.qib_sleep_card");
      sleepCard.setVisibility(View.GONE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      QMUIAlphaTextView cardView = (QMUIAlphaTextView) header.findViewById(ViewIds.qtv_drink_card);
      Intrinsics.checkNotNullExpressionValue(cardView, "headerView.qtv_drink_card");
      cardView.setVisibility(View.GONE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      cardView = (QMUIAlphaTextView) header.findViewById(ViewIds.qtv_poo_card);
      Intrinsics.checkNotNullExpressionValue(cardView, "headerView.qtv_poo_card");
      cardView.setVisibility(View.GONE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_early_date);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_early_date");
      textView.setVisibility(View.GONE);
      header = this.headerView;
      if (header == null) {
        Intrinsics.throwUninitializedPropertyAccessException("headerView");
      }

      textView = (TextView) header.findViewById(ViewIds.tv_sleep_date);
      Intrinsics.checkNotNullExpressionValue(textView, "headerView.tv_sleep_date");
      textView.setVisibility(View.GONE);
    }

  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_heath_habit;
  }

  @Override
  protected void initViews() {
    // EventBus register throws for a subscriber that is already registered, so it is called only
    // when the check fails.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    ((QMUITopBarLayout) this.findCachedView(ViewIds.topbar)).setTitle("健康习惯");
    ((QMUITopBarLayout) this.findCachedView(ViewIds.topbar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        HabitCalendarActivity.this.finish();
      }
    });
    // Falls back to 0 when the intent carries no Pos extra.
    this.habitType = this.getIntent().getIntExtra("Pos", 0);
    this.updateDateTitle(new CalendarDate());
    StringBuilder builder = new StringBuilder();
    CalendarDate yearDate = this.currentDate;
    if (yearDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    builder = builder.append(yearDate.year).append('-');
    CalendarDate monthDate = this.currentDate;
    if (monthDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    builder = builder.append(monthDate.month).append('-');
    CalendarDate dayDate = this.currentDate;
    if (dayDate == null) {
      Intrinsics.throwUninitializedPropertyAccessException("currentDate");
    }

    builder = builder.append(dayDate.day);
    // Assigned only here, so the key does not roll over while the screen stays open.
    this.todayDate = builder.toString();
    this.initCalendar();
    this.initHeaderViews();
    this.initTypeSelector();
    this.loadHabitRecords();
  }

  /**
   * A water target saved in DrinkSetActivity: reloads the day on screen.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void onTargetSaved(TargetModel target) {
    // The annotation delivers the event on the main thread, which this view-touching reload needs.
    this.loadDayRecord(currentDate.year + "-" + currentDate.month + "-" + currentDate.day);
  }

  @Override
  protected void onDestroy() {
    // Unregisters before the superclass teardown so that no later event reaches this activity.
    EventBus.getDefault().unregister(this);
    super.onDestroy();
  }

  // Looks up a view by id once and caches it.
  public View findCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    // Ids are boxed to Integer keys. A null lookup is stored but reads back as null, so that id is
    // looked up again on the next call.
    View view = (View) this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Shared starter that opens this screen on a chosen habit type.
   */
  public static final HabitCalendarActivity.Launcher LAUNCHER = new HabitCalendarActivity.Launcher();
  public static final class Launcher {
    public final void start(Context context, int pos) {
      // A null context starts nothing. pos travels as the Pos extra that initViews reads into
      // habitType.
      if (context != null) {
        AnkoInternals.internalStartActivity(context, HabitCalendarActivity.class, new Pair[]{TuplesKt.to("Pos", pos)});
      }

    }

    /**
     * Private, so LAUNCHER is the only instance.
     */
    private Launcher() {
    }
  }
}
