/*
 * Shows a calorie-tracking screen. Body metrics are read from the "BodyIndex" preferences, and
 * today's meal and exercise records are loaded through LitePal into five lists built the same way,
 * plus a grid of habit types. Tapping an add button on a list opens CaloriesActivity through
 * resultLauncher. The result's "flag" extra (and for food its "type" extra) decides which parts
 * are reloaded. bodyIndexModel is shared state: refreshBodyIndex must run before
 * refreshTodayIntake, because the intake progress reads bodyIndexModel.dayKcal. The habit tallies
 * are rebuilt on every onResume.
 */
package com.selvitix.nqingj.iahsa.activty

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.selvitix.nqingj.iahsa.R
import com.selvitix.nqingj.iahsa.ViewIds
import com.selvitix.nqingj.iahsa.ad.AdInfo
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity
import com.selvitix.nqingj.iahsa.c.HealthChoiceAdapter
import com.selvitix.nqingj.iahsa.d.SpaceItemDecoration
import com.selvitix.nqingj.iahsa.util.SharedPrefsUtils
import com.selvitix.nqingj.iahsa.entity.BodyIndexModel
import com.selvitix.nqingj.iahsa.entity.HabitModel
import com.selvitix.nqingj.iahsa.entity.HabitTypeModel
import com.selvitix.nqingj.iahsa.entity.HeathTypeModel
import com.selvitix.nqingj.iahsa.entity.HomeModel
import com.selvitix.nqingj.iahsa.entity.RecordModel
import com.selvitix.nqingj.iahsa.entity.TargetModel
import com.selvitix.nqingj.iahsa.view.HeatQuantityProgress
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUIFontFitTextView
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import lib.date.core.model.DateInfo
import lib.ui.core.util.DensityUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.litepal.LitePal

@SuppressLint("SetTextI18n")
class JiSKLLActivity : BaseAdActivity() {

    /**
     * Two row kinds share one list. Type 0 is the section header (icon, name, hint text) and type
     * 1 is a single record (name, weight, calories). Each load method puts exactly one type 0 row
     * at index 0.
     */
    private class HomeAdapter : BaseMultiItemQuickAdapter<HomeModel, BaseViewHolder>() {

        init {
            addItemType(0, R.layout.item_home_title)
            addItemType(1, R.layout.item_home_content)
        }

        /**
         * The branch uses item.itemType, so a HomeModel built with 0 gets the header bindings and
         * any other value gets the record bindings.
         */
        override fun convert(holder: BaseViewHolder, item: HomeModel) {
            if (item.itemType == 0) {
                holder.setImageResource(R.id.iv_item, item.icon)
                holder.setText(R.id.tv_item1, item.name)
                holder.setText(R.id.tv_item2, item.des)
            } else {
                holder.setText(R.id.tv_item1, item.name)
                holder.setText(R.id.tv_item2, item.weight)
                holder.setText(R.id.tv_item3, item.calories)
            }
        }
    }

    /**
     * Its onClick does nothing, so qib_left and qib_right take clicks without any effect.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }


    /**
     * Created in initViews and filled by loadHabitTypes, which needs this adapter to exist.
     */
    private lateinit var choiceAdapter: HealthChoiceAdapter

    /**
     * Each meal adapter is created on the first call of its load method; the isInitialized check
     * keeps later reloads from building it again.
     */
    private lateinit var breakfastAdapter: HomeAdapter
    private lateinit var lunchAdapter: HomeAdapter
    private lateinit var dinnerAdapter: HomeAdapter
    private lateinit var snacksAdapter: HomeAdapter
    private lateinit var motionAdapter: HomeAdapter

    /**
     * Set just before launching CaloriesActivity from the lunch, dinner, snacks and motion lists,
     * then read at once with !!. They are never null at that point because they were assigned on
     * the lines before.
     */
    private var recordType: String? = null
    private var mealType: String? = null
    private var mealName: String? = null

    /**
     * Must be registered in initViews, before any add button can launch it.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Key for HabitModel.date, built from DateInfo parts with no zero padding. Record queries use
     * dateFormat instead.
     */
    private var today: String? = null
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * This Calendar is captured once when the activity is created. Every
     * dateFormat.format(calendar.time) query therefore uses that same day for as long as the
     * activity lives.
     */
    private val calendar = Calendar.getInstance()

    /**
     * Set by refreshBodyIndex. refreshTodayIntake reads dayKcal from it, so any path reaching
     * refreshTodayIntake first would hit an uninitialized lateinit.
     */
    private lateinit var bodyIndexModel: BodyIndexModel
    private lateinit var spUtils: SharedPrefsUtils

    override fun getLayoutId(): Int {
        return R.layout.activity_jiskll
    }

    override fun initViews() {
        findViewById<QMUITopBarLayout>(ViewIds.topbar)
            .setTitle("卡路里计算")
            .setTextColor(Color.parseColor("#000000"))

        findViewById<QMUITopBarLayout>(ViewIds.topbar)
            .addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back)
            .setOnClickListener {
                finish()
            }

        // The same preferences file is read by BodyIndexModel.load and by the "display" result
        // branch.
        spUtils = SharedPrefsUtils(mContext, "BodyIndex")

        // Results are ignored unless resultCode is RESULT_OK. The "flag" extra picks what to
        // refresh, and an unknown or missing flag refreshes nothing.
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    val flag = it.data?.getStringExtra("flag")
                    when (flag) {
                        "bodyindex" -> {
                            // Each branch posts its work to the root view, so the refresh runs on
                            // the UI queue after the result callback returns.
                            findViewById<ConstraintLayout>(ViewIds.layout_root).post {
                                refreshBodyIndex()
                            }
                        }

                        "display" -> {
                            findViewById<ConstraintLayout>(ViewIds.layout_root).post {
                                // Only the label is updated here. If "Display" was never saved,
                                // the fallback "维持塑形" is shown.
                                findViewById<QMUIFontFitTextView>(ViewIds.tv_display).text =
                                    spUtils.getString("Display", "维持塑形")
                            }
                        }

                        "food" -> {
                            findViewById<ConstraintLayout>(ViewIds.layout_root).post {
                                refreshTodayIntake()
                                // Intake is refreshed for any food result. A "type" outside the
                                // four meal names reloads no list.
                                when (it.data?.getStringExtra("type")) {
                                    "breakfast" -> {
                                        loadBreakfast()
                                    }

                                    "lunch" -> {
                                        loadLunch()
                                    }

                                    "dinner" -> {
                                        loadDinner()
                                    }

                                    "snacks" -> {
                                        loadSnacks()
                                    }
                                }
                            }
                        }

                        "motion" -> {
                            findViewById<ConstraintLayout>(ViewIds.layout_root).post {
                                loadMotion()
                            }
                        }
                    }
                }
            }

        // For example, 5 March 2024 gives "2024-3-5".
        val now = DateInfo()
        today = "${now.year}-${now.month}-${now.day}"

        // Two-column grid of habit types. The click listener passes the tapped position to
        // HabitCalendarActivity.
        findViewById<RecyclerView>(ViewIds.rv_heath).apply {
            layoutManager = GridLayoutManager(mContext, 2)
            addItemDecoration(SpaceItemDecoration(2, DensityUtils.dp2px(mContext, 14), DensityUtils.dp2px(mContext, 17)))
            choiceAdapter = HealthChoiceAdapter(null)
            adapter = choiceAdapter
            choiceAdapter.setOnItemClickListener { _, _, i ->
                HabitCalendarActivity.LAUNCHER.start(mContext, i)
            }
        }


        // Posted so that all lists fill after the layout pass. loadHabitTypes runs first so the
        // type rows can be seeded before refreshHabits indexes them.
        findViewById<ConstraintLayout>(ViewIds.layout_root).post {
            loadHabitTypes()
            refreshBodyIndex()
            loadBreakfast()
            loadLunch()
            loadDinner()
            loadSnacks()
            loadMotion()
            refreshHabits()
        }

        // Both side buttons get the no-op listener.
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_left).setOnClickListener(
            NoOpClickListener
        )
        findViewById<QMUIAlphaImageButton>(ViewIds.qib_right).setOnClickListener(
            NoOpClickListener
        )

    }

    /**
     * Only passes the closed ad on to BaseAdActivity.
     */
    override fun adClose(adInfo: AdInfo?) {
        super.adClose(adInfo)
    }

    /**
     * Habit totals may change while HabitCalendarActivity is open, so they are recomputed every
     * time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        refreshHabits()
    }

    /**
     * Rebuilds bodyIndexModel from preferences on each call and rewrites every metric label.
     */
    private fun refreshBodyIndex() {
        bodyIndexModel = BodyIndexModel().load(spUtils)
        // If any of BMI, body-fat ratio or basal metabolism is zero, treat the stored values as
        // not yet computed and let calc derive them.
        if (bodyIndexModel.bmi == 0f || bodyIndexModel.bodyFatRatio == 0f || bodyIndexModel.basalMetabolism == 0) {
            bodyIndexModel.calc()
        }
        findViewById<TextView>(ViewIds.tv_bmi).text = bodyIndexModel.bmi.toString()
        findViewById<TextView>(ViewIds.tv_body_fat_ratio).text = bodyIndexModel.bodyFatRatio.toString() + "%"
        findViewById<TextView>(ViewIds.tv_basal_metabolism).text = bodyIndexModel.basalMetabolism.toString() + "千卡"
        // weightIdeal is doubled to express it in jin (1 jin is 0.5 kg). For example, 62.35
        // becomes 124.7 and then the label "124.7斤". HALF_UP rounds to one decimal.
        val rate = bodyIndexModel.weightIdeal * 2.0
        val idealJin =
            BigDecimal(rate).setScale(1, RoundingMode.HALF_UP).toPlainString()
        findViewById<TextView>(ViewIds.tv_ideal_weight).text = "${idealJin}斤"
        // A dayKcal of zero means no daily target has been derived yet, so calcDayKcal fills it
        // before it is shown as tv_intake and used as the progress maximum.
        if (bodyIndexModel.dayKcal == 0) {
            bodyIndexModel.calcDayKcal()
        }
        findViewById<QMUIFontFitTextView>(ViewIds.tv_display).text = bodyIndexModel.display
        findViewById<QMUIFontFitTextView>(ViewIds.tv_intake).text =
            bodyIndexModel.dayKcal.toString() + "千卡"
        findViewById<TextView>(ViewIds.tv_estimated_consumption).text = bodyIndexModel.basalMetabolism.toString() + "千卡"
        // Called last because it needs the dayKcal set above.
        refreshTodayIntake()
    }

    private fun refreshTodayIntake() {
        // Only rows flagged "food" are summed, so motion records never lower or raise today's
        // intake.
        val todayIntake = LitePal.where(
            "flag=? and time=?",
            "food",
            dateFormat.format(calendar.time)
        ).sum(RecordModel::class.java, "calories", Int::class.java)
        // sum returns an Int. With no matching rows the label reads "0千卡".
        findViewById<TextView>(ViewIds.tv_today_ingestion).text = "${todayIntake}千卡"
        // dayKcal is the target and todayIntake the amount eaten; for example, 1800 and 600 passed
        // as the progress values.
        findViewById<HeatQuantityProgress>(ViewIds.heat_progress).updateProgress(bodyIndexModel.dayKcal, todayIntake)
    }

    /**
     * Every add button goes through here, so each result comes back to the callback registered in
     * initViews.
     */
    private fun launchCaloriesActivity(flag: String, type: String, name: String) {
        val intent = CaloriesActivity.createIntent(mContext, flag, type, name)
        resultLauncher.launch(intent)
    }

    /**
     * position is the adapter index at click time. Because index 0 is the header, a record's
     * position is its list index plus one.
     */
    private fun showDeleteDialog(position: Int, adapter: HomeAdapter) {
        val dialog = QMUIDialog.MessageDialogBuilder(mContext)
        dialog.setMessage("确定删除此条记录？")
        // "取消" closes the dialog with no change.
        dialog.addAction("取消", DismissClickListener.INSTANCE)
        dialog.addAction("确定") { dialog, _ ->
            dialog.dismiss()
            // The row is read before removal so its database id and type are still available.
            val homeModel = adapter.getItem(position)
            LitePal.delete(RecordModel::class.java, homeModel.id)
            // Motion rows are not part of the food intake sum, so deleting one leaves the intake
            // total as it is.
            if (homeModel.type != "motion") {
                refreshTodayIntake()
            }
            // Only the tapped row is removed from the adapter; the list is not reloaded from the
            // database.
            adapter.remove(position)
        }
        dialog.show()
    }

    /**
     * Fills the habit grid from stored HabitTypeModel rows. It also makes sure at least one
     * TargetModel row exists, starting both counts at 0.
     */
    private fun loadHabitTypes() {
        val types = LitePal.findAll(HabitTypeModel::class.java)
        // If rows exist they are shown. On the first run the table is only seeded from
        // HeathTypeModel.getData, and the grid stays empty until the next call, for example from
        // refreshHabits.
        if (types.size > 0) {
            choiceAdapter.setNewData(types)
        } else {
            val typeData = HeathTypeModel.getData()
            for (type in typeData) {
                HabitTypeModel().apply {
                    img = type.img
                    title = type.title
                    count = type.count
                    save()
                }
            }
        }
        // Creates the TargetModel row only when none exists, so repeated calls add no duplicates.
        val targetModel = LitePal.findFirst(TargetModel::class.java)
        if (targetModel == null) {
            TargetModel().apply {
                lastCount = 0
                nowCount = 0
                save()
            }
        }
    }

    // Creates today's habit record if missing, otherwise refreshes the day totals per habit type.
    private fun refreshHabits() {
        // habits only decides which branch runs. The four flag queries below match rows of every
        // date, so the totals are running counts across all days.
        val habits = LitePal.where("date=?", today).find(HabitModel::class.java)
        val types = LitePal.findAll(HabitTypeModel::class.java)
        val values = ContentValues()
        // This branch indexes types[0] to types[3] as drink, early, sleep and poo in that order,
        // so it needs at least four HabitTypeModel rows stored in that order.
        if (habits.size > 0) {
            val drink =
                LitePal.where("drink=?", "1").find(HabitModel::class.java)
            val early =
                LitePal.where("early=?", "1").find(HabitModel::class.java)
            val sleep =
                LitePal.where("sleep=?", "1").find(HabitModel::class.java)
            val poo =
                LitePal.where("poo=?", "1").find(HabitModel::class.java)
            // For example, 3 rows with drink=1 write "累计3天" to the first type; zero rows write
            // "暂无记录".
            if (drink.size > 0) {
                values.put("count", "累计${drink.size}天")
                LitePal.update(HabitTypeModel::class.java, values, types[0].id.toLong())
            } else {
                values.put("count", "暂无记录")
                LitePal.update(HabitTypeModel::class.java, values, types[0].id.toLong())
            }

            if (early.size > 0) {
                values.put("count", "累计${early.size}天")
            } else {
                values.put("count", "暂无记录")
            }
            // values is reused; the put above replaces the "count" entry before each update, so no
            // earlier value leaks into the next type.
            LitePal.update(HabitTypeModel::class.java, values, types[1].id.toLong())

            if (sleep.size > 0) {
                values.put("count", "累计${sleep.size}天")
            } else {
                values.put("count", "暂无记录")
            }
            LitePal.update(HabitTypeModel::class.java, values, types[2].id.toLong())

            if (poo.size > 0) {
                values.put("count", "累计${poo.size}天")
            } else {
                values.put("count", "暂无记录")
            }
            LitePal.update(HabitTypeModel::class.java, values, types[3].id.toLong())

            // Reloads the grid so that the new count strings appear.
            loadHabitTypes()
        } else {
            // With no row for today, one is created with every flag and counter set to 0. Totals
            // then stay unrefreshed until a later call finds this row.
            HabitModel().apply {
                this.drink = 0
                this.early = 0
                this.sleep = 0
                this.poo = 0
                date = today
                waterCount = 0
                waterTime = 0
                pooTime = 0
                save()
            }
        }
    }

    /**
     * The first call sets up the rounded frame, the adapter and the RecyclerView. Every call
     * rebuilds the list as one header plus today's breakfast records.
     */
    private fun loadBreakfast() {
        if (!this::breakfastAdapter.isInitialized) {
            findViewById<QMUIFrameLayout>(ViewIds.qfl_breakfast).apply {
                radius = DensityUtils.dp2px(mContext, 10)
            }
            breakfastAdapter = HomeAdapter().apply {
                // qib_item opens CaloriesActivity for a breakfast food record, and qtv_item asks
                // before deleting that row.
                addChildClickViewIds(R.id.qib_item, R.id.qtv_item)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.qib_item -> {
                            launchCaloriesActivity("food", "breakfast", "早餐")
                        }

                        R.id.qtv_item -> {
                            showDeleteDialog(position, breakfastAdapter)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(ViewIds.recycler_breakfast).apply {
                layoutManager = LinearLayoutManager(mContext)
                (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                adapter = breakfastAdapter
            }
        }
        // The header is always added first, so the list is never empty even when no records exist.
        val breakfastData = mutableListOf<HomeModel>()
        breakfastData.add(
            HomeModel(0, "早餐").apply {
                icon = R.mipmap.ic_home_breakfast
                des = "建议摄入不超过28%"
            }
        )
        // Matches the "type" column and today's dateFormat string. It differs from
        // refreshTodayIntake, which filters on "flag".
        val breakfasts = LitePal.where(
            "type=? and time=?",
            "breakfast",
            dateFormat.format(calendar.time)
        ).find(RecordModel::class.java)
        // Each record row copies the database id so showDeleteDialog can delete it. type is set so
        // that deletion knows whether intake must be refreshed.
        breakfasts?.forEach {
            breakfastData.add(HomeModel(1, it.name).apply {
                id = it.id
                weight = it.weight
                // Food calories are shown as stored, for example 250 gives "250千卡".
                calories = "${it.calories}千卡"
                type = "breakfast"
            })
        }
        breakfastAdapter.setNewData(breakfastData)
    }

    /**
     * Same structure as loadBreakfast, for lunch records and the lunch frame and list.
     */
    private fun loadLunch() {
        if (!this::lunchAdapter.isInitialized) {
            findViewById<QMUIFrameLayout>(ViewIds.qfl_lunch).apply {
                radius = DensityUtils.dp2px(mContext, 10)
            }
            lunchAdapter = HomeAdapter().apply {
                addChildClickViewIds(R.id.qib_item, R.id.qtv_item)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        // The meal fields are assigned and then passed on, producing the extras
                        // flag "food", type "lunch", name "午餐".
                        R.id.qib_item -> {
                            recordType = "food"
                            mealType = "lunch"
                            mealName = "午餐"
                            launchCaloriesActivity(recordType!!, mealType!!, mealName!!)
                        }

                        R.id.qtv_item -> {
                            showDeleteDialog(position, lunchAdapter)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(ViewIds.recycler_lunch).apply {
                layoutManager = LinearLayoutManager(mContext)
                (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                adapter = lunchAdapter
            }
        }
        val lunchData = mutableListOf<HomeModel>()
        lunchData.add(
            HomeModel(0, "午餐").apply {
                icon = R.mipmap.ic_home_lunch
                des = "建议摄入不超过40%"
            }
        )
        val lunchs = LitePal.where(
            "type=? and time=?",
            "lunch",
            dateFormat.format(calendar.time)
        ).find(RecordModel::class.java)
        lunchs?.forEach {
            lunchData.add(HomeModel(1, it.name).apply {
                id = it.id
                weight = it.weight
                calories = "${it.calories}千卡"
                type = "lunch"
            })
        }
        lunchAdapter.setNewData(lunchData)
    }

    /**
     * Same structure as loadBreakfast, for dinner records.
     */
    private fun loadDinner() {
        if (!this::dinnerAdapter.isInitialized) {
            findViewById<QMUIFrameLayout>(ViewIds.qfl_dinner).apply {
                radius = DensityUtils.dp2px(mContext, 10)
            }
            dinnerAdapter = HomeAdapter().apply {
                addChildClickViewIds(R.id.qib_item, R.id.qtv_item)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.qib_item -> {
                            recordType = "food"
                            mealType = "dinner"
                            mealName = "晚餐"
                            launchCaloriesActivity(recordType!!, mealType!!, mealName!!)
                        }

                        R.id.qtv_item -> {
                            showDeleteDialog(position, dinnerAdapter)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(ViewIds.recycler_dinner).apply {
                layoutManager = LinearLayoutManager(mContext)
                (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                adapter = dinnerAdapter
            }
        }
        val dinnerData = mutableListOf<HomeModel>()
        dinnerData.add(
            HomeModel(0, "晚餐").apply {
                icon = R.mipmap.ic_home_dinner
                des = "建议摄入不超过31%"
            }
        )
        val dinners = LitePal.where(
            "type=? and time=?",
            "dinner",
            dateFormat.format(calendar.time)
        ).find(RecordModel::class.java)
        dinners?.forEach {
            dinnerData.add(HomeModel(1, it.name).apply {
                id = it.id
                weight = it.weight
                calories = "${it.calories}千卡"
                type = "dinner"
            })
        }
        dinnerAdapter.setNewData(dinnerData)
    }

    /**
     * Same structure as loadBreakfast, for snack records.
     */
    private fun loadSnacks() {
        if (!this::snacksAdapter.isInitialized) {
            findViewById<QMUIFrameLayout>(ViewIds.qfl_snacks).apply {
                radius = DensityUtils.dp2px(mContext, 10)
            }
            snacksAdapter = HomeAdapter().apply {
                addChildClickViewIds(R.id.qib_item, R.id.qtv_item)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.qib_item -> {
                            recordType = "food"
                            mealType = "snacks"
                            mealName = "零食"
                            launchCaloriesActivity(recordType!!, mealType!!, mealName!!)
                            // For snacks only, an ad is requested right after CaloriesActivity is
                            // launched.
                            showAd()
                        }

                        R.id.qtv_item -> {
                            showDeleteDialog(position, snacksAdapter)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(ViewIds.recycler_snacks).apply {
                layoutManager = LinearLayoutManager(mContext)
                (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                adapter = snacksAdapter
            }
        }
        val snackData = mutableListOf<HomeModel>()
        snackData.add(
            HomeModel(0, "零食").apply {
                icon = R.mipmap.ic_home_snacks
                des = "建议摄入不超过15%"
            }
        )
        val snacks = LitePal.where(
            "type=? and time=?",
            "snacks",
            dateFormat.format(calendar.time)
        ).find(RecordModel::class.java)
        snacks?.forEach {
            snackData.add(HomeModel(1, it.name).apply {
                id = it.id
                weight = it.weight
                calories = "${it.calories}千卡"
                type = "snacks"
            })
        }
        snacksAdapter.setNewData(snackData)
    }

    /**
     * Same structure as the meal lists, but records of type "motion" are added with flag "motion",
     * which keeps them out of the food intake sum.
     */
    private fun loadMotion() {
        if (!this::motionAdapter.isInitialized) {
            findViewById<QMUIFrameLayout>(ViewIds.qfl_motion).apply {
                radius = DensityUtils.dp2px(mContext, 10)
            }
            motionAdapter = HomeAdapter().apply {
                addChildClickViewIds(R.id.qib_item, R.id.qtv_item)
                setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.qib_item -> {
                            // Both the flag and the type are "motion". The result callback matches
                            // this flag and reloads only this list.
                            recordType = "motion"
                            mealType = "motion"
                            mealName = "运动"
                            launchCaloriesActivity(recordType!!, mealType!!, mealName!!)
                        }

                        R.id.qtv_item -> {
                            showDeleteDialog(position, motionAdapter)
                        }
                    }
                }
            }
            findViewById<RecyclerView>(ViewIds.recycler_motion).apply {
                layoutManager = LinearLayoutManager(mContext)
                (this.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
                adapter = motionAdapter
            }
        }
        val motionData = mutableListOf<HomeModel>()
        motionData.add(
            HomeModel(0, "运动").apply {
                icon = R.mipmap.ic_home_motion
                des = "适当运动"
            }
        )
        val motions = LitePal.where(
            "type=? and time=?",
            "motion",
            dateFormat.format(calendar.time)
        ).find(RecordModel::class.java)
        motions?.forEach {
            motionData.add(HomeModel(1, it.name).apply {
                id = it.id
                weight = it.weight
                // Exercise calories get one decimal through BigDecimal and HALF_UP, for example
                // 150 gives "150.0千卡", whereas food rows show the raw value.
                calories = BigDecimal(it.calories.toDouble()).setScale(
                    1,
                    RoundingMode.HALF_UP
                )
                    .toPlainString() + "千卡"
                type = "motion"
            })
        }
        motionAdapter.setNewData(motionData)
    }
}
