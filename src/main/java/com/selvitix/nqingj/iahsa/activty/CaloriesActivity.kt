/*
 * Shows a list of food entries, or motion entries when the "flag" extra is anything other than
 * "food", filtered by a horizontal strip of categories loaded from CaloriesRepository. Choosing
 * the category at index 0 adds a header for creating entries, and long-clicking an entry in that
 * category offers edit and delete. Each add, edit or delete posts RefreshFoodEvent or
 * RefreshMotionEvent on EventBus so other screens can reload. A record made here or on the search
 * screen sets RESULT_OK with flag and type so the caller knows which list to refresh. In
 * initViews, mCategoryAdapter must be filled before the first entry query, which reads its
 * selectedCategory.
 */
package com.selvitix.nqingj.iahsa.activty

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.selvitix.nqingj.iahsa.R
import com.selvitix.nqingj.iahsa.ad.BaseAdActivity
import com.selvitix.nqingj.iahsa.c.CaloriesAdapter
import com.selvitix.nqingj.iahsa.c.CategoryAdapter
import com.selvitix.nqingj.iahsa.e.CaloriesRepository
import com.selvitix.nqingj.iahsa.entity.CaloriesModel
import com.selvitix.nqingj.iahsa.entity.RecordModel
import com.selvitix.nqingj.iahsa.entity.RefreshFoodEvent
import com.selvitix.nqingj.iahsa.entity.RefreshMotionEvent
import com.selvitix.nqingj.iahsa.view.CaloriesCallback
import com.selvitix.nqingj.iahsa.view.EditFoodDialog
import com.selvitix.nqingj.iahsa.view.EditMotionDialog
import com.selvitix.nqingj.iahsa.view.RecordCallback
import com.selvitix.nqingj.iahsa.view.RecordDialog
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import org.greenrobot.eventbus.EventBus

class CaloriesActivity : BaseAdActivity() {
    /**
     * Only the exact value "food" selects foods. Any other value selects motions in every branch
     * below.
     */
    private var flag: String = "food"
    /**
     * Here type is only passed on, to the search screen, to RecordDialog and in result intents.
     */
    private var type: String = "breakfast"
    private lateinit var mCategoryAdapter: CategoryAdapter
    private lateinit var mCaloriesAdapter: CaloriesAdapter

    @SuppressLint("InflateParams")
    private fun buildCustomView(): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_calories_custom, null)
        val tvItem = view.findViewById<TextView>(R.id.tv_item)
        tvItem.text = if (flag == "food") "添加食物" else "添加运动"
        view.findViewById<QMUIAlphaImageButton>(R.id.addButton)
            .setOnClickListener {
                if (flag == "food") {
                    EditFoodDialog(mContext, object : CaloriesCallback {
                        override fun onSave(model: CaloriesModel) {
                            mCaloriesAdapter.addData(model)
                            EventBus.getDefault().post(RefreshFoodEvent())
                        }
                    }).show()
                } else {
                    EditMotionDialog(mContext, object : CaloriesCallback {
                        override fun onSave(model: CaloriesModel) {
                            mCaloriesAdapter.addData(model)
                            EventBus.getDefault().post(RefreshMotionEvent())
                        }
                    }).show()
                }
            }
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_calories
    }

    override fun initViews() {
        // An extra replaces the default only when it is present. A missing extra keeps "food" and
        // "breakfast".
        flag = intent.getStringExtra("flag") ?: flag
        type = intent.getStringExtra("type") ?: type

        val topBar = findViewById<QMUITopBarLayout>(R.id.topBar)
        topBar.setTitle(intent.getStringExtra("title"))
        topBar.addLeftBackImageButton().setOnClickListener { finish() }

        // When the search screen returns RESULT_OK, its flag and type are forwarded as this
        // screen's result. Any other result code leaves an earlier result in place.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = Intent()
                intent.putExtra("flag", flag)
                intent.putExtra("type", type)
                setResult(Activity.RESULT_OK, intent)
            }
        }
        findViewById<FrameLayout>(R.id.searchLayout).setOnClickListener {
            launcher.launch(CaloriesSearchActivity.createIntent(mContext, flag, type))
        }

        mCategoryAdapter = CategoryAdapter()
        // The list is rebuilt only when select returns true. Otherwise nothing changes.
        mCategoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (mCategoryAdapter.select(position)) {
                findViewById<RecyclerView>(R.id.recycler_calories).scrollToPosition(0)
                // Only the first category gets the add header. Moving to any other category
                // removes all headers.
                if (position == 0) {
                    mCaloriesAdapter.addHeaderView(buildCustomView())
                } else {
                    mCaloriesAdapter.removeAllHeaderView()
                }
                if (flag == "food")
                    mCaloriesAdapter.setNewData(CaloriesRepository.getFoodsByCategory(
                        mCategoryAdapter.selectedCategory
                    ))
                else
                    mCaloriesAdapter.setNewData(CaloriesRepository.getMotionsByCategory(
                        mCategoryAdapter.selectedCategory
                    ))
            }
        }
        val recyclerCategory = findViewById<RecyclerView>(R.id.recycler_category)
        recyclerCategory.setLayoutManager(LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false))
        (recyclerCategory.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        findViewById<RecyclerView>(R.id.recycler_category).adapter = mCategoryAdapter
        // This runs before mCaloriesAdapter is assigned. The click listener above uses that
        // adapter only when a click happens, which is after initViews has finished.
        mCategoryAdapter.setNewData(CaloriesRepository.getCategories(flag))

        mCaloriesAdapter = CaloriesAdapter(R.layout.item_calories_add)
        // Registers qib_item as a child view, so the child long-click listener below fires for
        // that button.
        mCaloriesAdapter.addChildClickViewIds(R.id.qib_item)
        // A tap opens RecordDialog for the tapped entry. On a record, the result is set to
        // RESULT_OK with flag and type and a short toast confirms it.
        mCaloriesAdapter.setOnItemClickListener { _, _, position ->
            RecordDialog(mContext, flag, type, mCaloriesAdapter.getItem(position), object : RecordCallback {
                override fun onRecord(model: RecordModel) {
                    val intent = Intent()
                    intent.putExtra("flag", flag)
                    intent.putExtra("type", type)
                    mContext.setResult(Activity.RESULT_OK, intent)
                    Toast.makeText(this@CaloriesActivity, "记录成功", Toast.LENGTH_SHORT).show()
                }
            }).show()
        }

        mCaloriesAdapter.setOnItemChildLongClickListener { _, _, position ->
            if (mCategoryAdapter.selectedIndex == 0) {
                val model = mCaloriesAdapter.getItem(position)
                val mDialog = QMUIDialog.MenuDialogBuilder(mContext)
                mDialog.addItem(
                    "修改"
                ) { dialog, _ ->
                    dialog.dismiss()
                    if (flag == "food") {
                        EditFoodDialog(mContext, model, object : CaloriesCallback {
                            override fun onSave(model: CaloriesModel) {
                                // Replaces the item at the position captured when the long-click
                                // happened.
                                mCaloriesAdapter.setData(position, model)
                                EventBus.getDefault().post(RefreshFoodEvent())
                            }
                        }).show()
                    } else {
                        EditMotionDialog(mContext, model, object : CaloriesCallback {
                            override fun onSave(model: CaloriesModel) {
                                mCaloriesAdapter.setData(position, model)
                                EventBus.getDefault().post(RefreshMotionEvent())
                            }
                        }).show()
                    }
                }
                mDialog.addItem(
                    "删除"
                ) { dialog, _ ->
                    dialog.dismiss()
                    val builder = QMUIDialog.MessageDialogBuilder(mContext)
                    // The confirmation message names the entry that was captured at long-click
                    // time.
                    builder.setMessage("确定删除" + model.name + "？")
                    builder.addAction("取消", DismissClickListener.INSTANCE)
                    builder.addAction("确定"
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Removes the row from the adapter first, then deletes from the repository
                        // by model.id and posts the matching refresh event.
                        mCaloriesAdapter.remove(position)
                        if (flag == "food") {
                            CaloriesRepository.deleteFood(model.id)
                            EventBus.getDefault().post(RefreshFoodEvent())
                        } else {
                            CaloriesRepository.deleteMotion(model.id)
                            EventBus.getDefault().post(RefreshMotionEvent())
                        }
                    }
                    builder.show()
                }
                mDialog.show()
            }
            // Returning false reports the long-click as not consumed.
            false
        }
        findViewById<RecyclerView>(R.id.recycler_calories).setLayoutManager(LinearLayoutManager(mContext))
        findViewById<RecyclerView>(R.id.recycler_calories).adapter = mCaloriesAdapter
        // The first load uses whichever category the category adapter reports as selected after
        // its setNewData call.
        if (flag == "food")
            mCaloriesAdapter.setNewData(CaloriesRepository.getFoodsByCategory(
                mCategoryAdapter.selectedCategory
            ))
        else
            mCaloriesAdapter.setNewData(CaloriesRepository.getMotionsByCategory(
                mCategoryAdapter.selectedCategory
            ))
    }

    companion object {
        /**
         * flag and type are read back in initViews. title is used only as the top bar text.
         */
        fun createIntent(context: Context, flag: String, type: String, title: String): Intent {
            val intent = Intent(context, CaloriesActivity::class.java)
            intent.putExtra("flag", flag)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            return intent
        }
    }
}
