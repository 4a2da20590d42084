/*
 * Screen that either creates a new countdown record or edits a stored one, chosen by whether the
 * routed "id" extra is non-empty. In edit mode, onCreate loads the matching CountdownSql row into
 * the form. Clicks and the BgSelectEvent subscriber change the activity's state fields (date, pin
 * flag, background id and image string), which Save then reads. Save checks the title and the
 * network, clears the pin from other records when pinning, writes the row, posts RefreshEvent and
 * finishes. EventBus delivery works only between onStart and onDestroy.
 */
package com.beltedor.countdown.activity

import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.example.theme.ThemeManager
import app.theme.ThemeResources
import app.util.DateUtils
import app.util.ImageUtils
import app.util.NetworkUtils
import app.util.StatusBarUtils
import app.util.StringNullUtils
import base.activity.BaseActivity
import com.beltedor.countdown.R
import com.beltedor.countdown.databinding.ActivityCountdownBinding
import com.beltedor.countdown.db.CountdownSql
import com.beltedor.countdown.dialog.UpdateTopDialog
import com.beltedor.countdown.widget.UpdateSecService
import com.beltedor.countdown.widget.broadcast.DeskService
import event.BgSelectEvent
import event.RefreshEvent
import toast.ToastUtils
import java.nio.charset.Charset
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.litepal.crud.DataSupport

@Route(path = "/ui/CountdownActivity")
class CountdownActivity : BaseActivity(), View.OnClickListener, ThemeManager.ThemeChangeListener {
    private lateinit var binding: ActivityCountdownBinding
    /**
     * Date shown on screen; the picker callback writes it as year-month-day without zero padding,
     * e.g. "2030-3-7".
     */
    var selectTextTime: String = DateUtils.getSystemDate()
    /**
     * "1" means pinned and "2" unpinned; only "1" makes Save clear the pin on other records.
     */
    var isTopUp: String = ""
    /**
     * -2 means no background (card hidden), -3 the random drawable, and any other value a picked
     * image whose data is in bgSelect.
     */
    var idSelectBg: Int = -2
    /**
     * Image data as an ISO-8859-1 string from BgSelectEvent, one char per byte.
     */
    var bgSelect: String = ""

    /**
     * Set from the intent's "id" string extra by the injector; null or empty means create mode.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountdownBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before id is read below; otherwise id keeps its default "" and the screen
        // always creates a new record.
        ARouter.getInstance().inject(this)
        supportActionBar?.hide()
        StatusBarUtils.StatusBarLightMode(this)
        binding.llSave.setOnClickListener(this)
        binding.llSelectTime.setOnClickListener(this)
        binding.includeTitle.tvTitle.text = getString(com.beltedor.countdown.R.string.add_countdown)
        binding.includeTitle.llBack.setOnClickListener(this)
        binding.llIsTopCountdown.setOnClickListener(this)
        binding.llSelectBg.setOnClickListener(this)
        binding.includeTitle.llBack.setOnClickListener(this)
        binding.tvSelectTime.text = selectTextTime
        // Applies the current theme colours once at start; onThemeChanged ignores its argument.
        onThemeChanged("")
        //获取待办ID判断是增加待办还是修改待办
        if (!TextUtils.isEmpty(StringNullUtils.nullJudgement(id))) {
            //通过ID查找数据并给页面赋值
            val findFirst = DataSupport.where("id = ?", id).findFirst(CountdownSql::class.java)
            // If no row matches, the form keeps its defaults, but id stays set, so Save still
            // takes the update branch.
            if (findFirst != null) {
                binding.etTitle.setText(findFirst.title)
                binding.includeTitle.tvTitle.text = getString(com.beltedor.countdown.R.string.update_countdown)
                binding.tvSelectTime.text = findFirst.futureTime
                isTopUp = findFirst.isCountdownTop
                binding.tvTopUp.text = if (isTopUp == "1") {
                    getString(com.beltedor.countdown.R.string.cancel_top)
                } else {
                    getString(com.beltedor.countdown.R.string.add_top)
                }
                when {
                    !TextUtils.isEmpty(StringNullUtils.nullJudgement(findFirst.imgBgId.toString())) -> {
                        // -2, -1 and empty all map to no background, so Save later stores -2 for
                        // them.
                        when (findFirst.imgBgId.toString()) {
                            "-2", "-1", "" -> {
                                idSelectBg = -2
                                binding.ivBg.setBackgroundResource(R.color.white)
                                binding.cvBg.visibility = View.GONE
                            }
                            "-3" -> {
                                idSelectBg = -3
                                binding.ivBg.setBackgroundResource(com.beltedor.countdown.R.drawable.ic_random)
                                binding.cvBg.visibility = View.VISIBLE
                            }
                            else -> {
                                //背景图片以ISO-8859-1字符串保存
                                val encode = Charset.forName("ISO-8859-1").encode(findFirst.imgBgString)
                                // Encoding with ISO-8859-1 turns each char back into one byte, and
                                // ImageUtils.toImg builds the bitmap from those bytes.
                                binding.ivBg.background = BitmapDrawable(
                                    resources, ImageUtils.toImg(
                                        encode.array()
                                    )
                                )
                                binding.cvBg.visibility = View.VISIBLE
                                // Keeps the stored id, so saving without a new pick takes the
                                // picked-image branch again.
                                idSelectBg = findFirst.imgBgId
                            }
                        }
                    }
                    else -> {
                        idSelectBg = -2
                        binding.cvBg.setBackgroundResource(R.color.white)
                        binding.cvBg.visibility = View.GONE
                    }
                }
            }
        }
    }


    override fun onClick(view: View?) {
        when (view) {
            binding.includeTitle.llBack -> {
                finish()
            }
            //更换背景
            binding.llSelectBg -> {
                // Passes the current choice to the picker; the result comes back as a
                // BgSelectEvent.
                ARouter.getInstance().build("/ui/SelectBgCountdownActivity")
                    .withInt("idSelectBg", idSelectBg)
                    .navigation()
            }
            //保存待办
            binding.llSave -> {
                //首先判断输入的标题是否为空
                if (TextUtils.isEmpty(binding.etTitle.text)) {
                    //存在未输入的内容
                    ToastUtils.show(getString(com.beltedor.countdown.R.string.add_note_title_hint))
                } else {
                    // Without a network nothing is written and the screen stays open.
                    if (!NetworkUtils.isNetworkAvailable(this)) {
                        ToastUtils.show(getString(com.beltedor.countdown.R.string.net_error_hint))
                        return
                    }
                    //判断修改还是新增
                    if (!TextUtils.isEmpty(StringNullUtils.nullJudgement(id))) {
                        // A fresh object holding only the form's fields; update(id) below applies
                        // them to the row with that id.
                        val updateSql = CountdownSql()
                        updateSql.title = binding.etTitle.text.toString()
                        updateSql.time = DateUtils.getSystemDate()
                        updateSql.futureTime = binding.tvSelectTime.text.toString()
                        // Every record already at "1" is reset to "2" before this one is written.
                        // When editing the pinned record itself, it is reset too and then set back
                        // to "1" by the update below.
                        if (isTopUp == "1") {
                            //置顶
                            val findAll =
                                DataSupport.where("isCountdownTop = ?", "1").find(CountdownSql::class.java)
                            if (findAll.isNotEmpty()) {
                                for (countdownSql: CountdownSql in findAll) {
                                    countdownSql.isCountdownTop = "2"
                                    countdownSql.save()
                                }
                            }
                            // Restarts both services after the pin change, before this record is
                            // written.
                            stopService()
                        }
                        updateSql.isCountdownTop = isTopUp
                        when (idSelectBg) {
                            -2 -> {
                                // imgBgString is left unset, so the stored image string is not
                                // overwritten.
                                updateSql.imgBgId = -2
                                // update() leaves out a field at its default value, so "no background" is written here
                                DataSupport.update(CountdownSql::class.java, ContentValues().apply { put("imgBgId", -2) }, id?.toLong() ?: 0L)
                            }
                            -3 -> {
                                // Only the id is stored; the random drawable needs no image data.
                                updateSql.imgBgId = -3
                            }
                            else -> {
                                updateSql.imgBgString = bgSelect
                                updateSql.imgBgId = idSelectBg
                            }
                        }
                        // A null id falls back to row 0.
                        updateSql.update(id?.toLong() ?: 0L)
                    } else {
                        val newSql = CountdownSql()
                        newSql.title = binding.etTitle.text.toString()
                        newSql.time = DateUtils.getSystemDate()
                        newSql.futureTime = binding.tvSelectTime.text.toString()
                        if (isTopUp == "1") {
                            //置顶
                            val findAll =
                                DataSupport.where("isCountdownTop = ?", "1").find(CountdownSql::class.java)
                            // Same pin handover as in the edit branch.
                            if (findAll.isNotEmpty()) {
                                for (countdownSql: CountdownSql in findAll) {
                                    countdownSql.isCountdownTop = "2"
                                    countdownSql.save()
                                }
                            }
                            stopService()
                        }
                        newSql.isCountdownTop = isTopUp
                        when (idSelectBg) {
                            -2 -> {
                                newSql.imgBgId = -2
                            }
                            -3 -> {
                                newSql.imgBgId = -3
                            }
                            else -> {
                                newSql.imgBgId = idSelectBg
                                newSql.imgBgString = bgSelect
                            }
                        }
                        // save() inserts the new row.
                        newSql.save()
                    }
                    //发送事件通知界面刷新
                    EventBus.getDefault().post(RefreshEvent())
                    finish()
                }
            }
            //选择时间
            binding.llSelectTime -> {
                //获得以前时间拆分
                val timeSplit: List<Int> = if (binding.tvSelectTime.text.isNotEmpty()) {
                    binding.tvSelectTime.text.split("-").map { it.toInt() }
                } else {
                    // An empty date falls back to today's year, month and day.
                    listOf(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth(), DateUtils.getCurrentDay())
                }
                val dialog = DatePickerDialog(
                    this,
                    { _, year, month, dayOfMonth ->
                        selectTextTime = "$year-${month + 1}-$dayOfMonth"
                        binding.tvSelectTime.text = selectTextTime
                    },
                    timeSplit[0],
                    timeSplit[1] - 1,
                    timeSplit[2]
                )
                //时间选择器日期范围
                dialog.datePicker.minDate = System.currentTimeMillis() - 1000
                val calendar = Calendar.getInstance()
                // Calendar months start at zero, so 11 is December and the last day that can be
                // picked is 31 December 2050.
                calendar.set(2050, 11, 31)
                dialog.datePicker.maxDate = calendar.timeInMillis
                dialog.show()
            }
            //是否置顶
            binding.llIsTopCountdown -> {
                val dialogUpdateTop = UpdateTopDialog()
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // has been saved.
                val loadingTransaction = supportFragmentManager.beginTransaction()
                loadingTransaction.add(dialogUpdateTop, "")
                loadingTransaction.commitAllowingStateLoss()
                dialogUpdateTop.onClickItemListen(object : UpdateTopDialog.TopUpListener {
                    override fun onCancelTopUp() {
                        //取消置顶
                        dialogUpdateTop.dismiss()
                        // Changes only local state; nothing is stored until Save.
                        isTopUp = "2"
                        binding.tvTopUp.text = getString(com.beltedor.countdown.R.string.add_top)
                    }

                    override fun onClose() {
                        dialogUpdateTop.dismiss()
                    }

                    override fun onTopUp() {
                        //置顶
                        dialogUpdateTop.dismiss()
                        isTopUp = "1"
                        binding.tvTopUp.text = getString(com.beltedor.countdown.R.string.cancel_top)
                    }
                })
            }
            else -> {
            }
        }
    }

    /**
     * This no-argument function shadows nothing; the calls inside resolve to
     * Context.stopService(Intent). It stops both services and then starts them again.
     */
    private fun stopService() {
        //关闭用于跳动秒的服务
        stopService(Intent(this, DeskService::class.java))
        stopService(Intent(this, UpdateSecService::class.java))
        //重启服务
        startService(Intent(this, DeskService::class.java))
        startService(Intent(this, UpdateSecService::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onStart; the check avoids unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Receives the picker's result on the main thread, only while the activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: BgSelectEvent) {
        idSelectBg = messageEvent.id
        bgSelect = messageEvent.bgString
        // Uses the same id meanings as onCreate, but sets the image content rather than the
        // background.
        when (idSelectBg) {
            -2 -> {
                binding.cvBg.visibility = View.GONE
            }
            -3 -> {
                binding.cvBg.visibility = View.VISIBLE
                binding.ivBg.setImageResource(com.beltedor.countdown.R.drawable.ic_random)
            }
            else -> {
                binding.cvBg.visibility = View.VISIBLE
                val encode = Charset.forName("ISO-8859-1").encode(messageEvent.bgString)
                binding.ivBg.setImageBitmap(ImageUtils.toImg(encode.array()))
            }
        }
    }

    override fun onStart() {
        super.onStart()
        //订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Colours both containers with the theme's value for color_161617.
     */
    override fun onThemeChanged(themeName: String?) {
        val currentTheme = ThemeManager.getInstance(this).currentTheme
        binding.llBg.setBackgroundColor(
            ThemeResources.getColor(
                this,
                currentTheme, com.beltedor.countdown.R.color.color_161617
            )
        )
        binding.rlBgPush.setBackgroundColor(
            ThemeResources.getColor(
                this,
                currentTheme, com.beltedor.countdown.R.color.color_161617
            )
        )
    }
}
