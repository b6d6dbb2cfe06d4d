/*
 * Runs the app's main screen: a right-side drawer, a bottom navigation bar with one navigation
 * graph per tab, and a first-run guide dialog. onCreate sets up the TapsellPlus ad SDK and applies
 * a custom font to both menus. It then starts an asynchronous update check and builds a receiver
 * for push-related local broadcasts. onResume and onPause register and unregister that receiver.
 * The back button first closes the drawer, then pops the navigation stack, and only then exits on
 * a second press within two seconds.
 */
package ir.jalnomex.darookhone.view.activity

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.customview.CustomTextView
import ir.jalnomex.darookhone.customview.CustomTypefaceSpan
import ir.jalnomex.darookhone.fcm.NotificationUtils
import ir.jalnomex.darookhone.model.AddOfferResponse
import ir.jalnomex.darookhone.model.UpdateResponse
import ir.jalnomex.darookhone.utils.AppRater
import ir.jalnomex.darookhone.utils.CustomToast
import ir.jalnomex.darookhone.utils.GeneralThings
import ir.jalnomex.darookhone.utils.setupWithNavController
import ir.tapsell.plus.TapsellPlus
import ir.tapsell.plus.TapsellPlusInitListener
import ir.tapsell.plus.model.AdNetworkError
import ir.tapsell.plus.model.AdNetworks

import kotlinx.android.synthetic.main.activity_nav.*

class MainActivity : AppCompatActivity() {

    // Set once, at the end of onCreate, by setupBottomNavigationBar, from the LiveData returned by
    // setupWithNavController.
    private var currentNavController: LiveData<NavController>? = null
    // Becomes true on a back press that has nothing to close or pop, and is reset to false by a
    // runnable posted 2000 ms later; a second such press inside that window finishes the activity.
    internal var isTwice: Boolean = false
    // Built in onCreate, registered in onResume and unregistered in onPause, so the non-null
    // assertions in those callbacks depend on onCreate having run first.
    private var mRegistrationBroadcastReceiver: BroadcastReceiver? = null
    lateinit var prefs: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nav)
        // A failed initialization shows a toast and a successful one does nothing, so the rest of
        // onCreate runs either way.
        TapsellPlus.initialize(
            this,
            getString(R.string.tapsell_api_key),
            object : TapsellPlusInitListener {
                override fun onInitializeSuccess(adNetworks: AdNetworks) {
                }

                override fun onInitializeFailed(adNetworks: AdNetworks, error: AdNetworkError) {
                    CustomToast.show(this@MainActivity, "fail", 0)
                }
            }
        )
        // Every onCreate overwrites the companion reference with the newest instance.
        static = this

        val menu = nav_view.menu
        for (i in 0 until menu.size()) {
            val menuItem = menu.getItem(i)
            applyFontToMenuItem(menuItem)
        }

        nav_view.setNavigationItemSelectedListener(DrawerItemSelectedListener(this))
        // Restyles the bottom navigation titles; the loop above handles the drawer menu items.
        applyFontToMenuItem()
        // Sends its request asynchronously, so the update dialog can open on top of the guide
        // dialog below.
        CheckUpdate()
        prefs = getSharedPreferences("ir.jalnomex.darookhone", Context.MODE_PRIVATE)
        val dialog = AlertDialog.Builder(this).create()

        // The flag defaults to true when the key is missing, so the guide shows on the first
        // launch; onResume then stores false, so later onCreate calls skip it.
        if (prefs.getBoolean("firstrun", true)) {
            val diaView = layoutInflater.inflate(R.layout.dialog_guide, null)
            dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(true)
            dialog.setView(diaView)
            dialog.show()
            val btnDismiss = diaView.findViewById<CustomTextView>(R.id.dialog_guide_btn)
            btnDismiss.setOnClickListener(GuideDialogCloseListener(dialog))
        }
        mRegistrationBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {

                if (intent.action != null) {
                    // Only an intent whose action is "registrationComplete" subscribes the app to
                    // the "global" topic.
                    if (intent.action == "registrationComplete") {
                        FirebaseMessaging.getInstance().subscribeToTopic("global")

                    } else if (intent.action == "pushNotification") {
                        val message = intent.getStringExtra("message")
                        val title = intent.getStringExtra("title")
                        val image = intent.getStringExtra("image")
                        val url = intent.getStringExtra("url")
                        val id = intent.getStringExtra("id")
                        val type = intent.getStringExtra("type")


                        // A url extra takes priority and is opened directly; without one, a local
                        // notification is built only when the id extra is null.
                        if (url != null) {
                            GeneralThings.openUrl(
                                this@MainActivity,
                                url
                            )
                        } else {
                            if (id == null) {
                                val notificationUtils = NotificationUtils(context)

                                NotificationUtils.clearNotifications(this@MainActivity)

                                // Sets the flags on the received broadcast intent itself, which is
                                // then handed to the notification as its content intent.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                // Both a null and an empty image string pick the text-only
                                // notification.
                                if (TextUtils.isEmpty(image)) {
                                    notificationUtils.showNotificationMessage(title, message, "0", intent)
                                } else {
                                    // image is present, show notification with image
                                    notificationUtils.showNotificationMessage(title, message, "0", intent, image)
                                }
                            }
                        }
                    }
                }
            }
        }

        // These extras come from the intent that started the activity; a url extra is opened as
        // soon as the screen is created.
        val url = intent.getStringExtra("url")
        val id = intent.getStringExtra("id")
        val type = intent.getStringExtra("type")

        if (url != null) {
            GeneralThings.openUrl(
                this,
                url
            )
        }
        AppRater().launch(this)
        // Also passes the activity's launch intent to setupWithNavController.
        setupBottomNavigationBar()
    }

    override fun onResume() {
        super.onResume()
        // Any resume clears the first-run flag, including the one right after the guide dialog is
        // shown.
        prefs = getSharedPreferences("ir.jalnomex.darookhone", Context.MODE_PRIVATE)
        if (prefs.getBoolean("firstrun", true)) {
            prefs.edit().putBoolean("firstrun", false).apply()
        }
        // The filter covers exactly the two actions the receiver handles.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            mRegistrationBroadcastReceiver!!,
            IntentFilter("pushNotification").apply { addAction("registrationComplete") }
        )
    }

    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver!!)
        super.onPause()
    }

    // If the package lookup fails, info stays null, and info?.versionName.toString() sends the
    // text "null" as the version. The request runs on a new thread and the result is delivered on
    // the main thread; the empty error callback means failures show nothing.
    fun CheckUpdate() {

        var manager: PackageManager? = packageManager
        var info: PackageInfo? = null

        try {

            info = manager?.getPackageInfo(
                packageName, 0
            )

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        API.getService(this)
            .checkUpdate(info?.versionName.toString())
            .subscribeOn(
                Schedulers.newThread()
            )
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    // A response with null data is dropped here, so UpdateSuccessful can assert
                    // data is non-null.
                    if (it.data != null)
                        UpdateSuccessful(it)
                }, {

                }
            )
    }

    // Styles the bottom navigation titles; the typeface is loaded from assets again for each item.
    private fun applyFontToMenuItem() {
        val navigationView = findViewById<BottomNavigationView>(R.id.navigation)
        val menu = navigationView.menu
        for (i in 0 until menu.size()) {
            val mNewTitle = SpannableString(menu.getItem(i).getTitle())
            val typeface =
                Typeface.createFromAsset(assets, "fonts/IRAN Sans.ttf")
            // The span runs from 0 to the full title length, so the whole title uses the font.
            mNewTitle.setSpan(
                CustomTypefaceSpan("", typeface), 0, mNewTitle.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            );
            menu.getItem(i).setTitle(mNewTitle);
        };

    }

    fun openDrawer() {
        drawer_layout.openDrawer(Gravity.RIGHT)
    }

    fun closeDrawer() {
        drawer_layout.closeDrawers()
    }

    // The back press order is: close the open drawer, else navigate up in the current graph, else
    // go through the double-press exit logic.
    override fun onBackPressed() {
        if (drawer_layout.isDrawerOpen(Gravity.RIGHT)) {
            closeDrawer()
        } else if (!findNavController(R.id.nav_host_fragment_container).navigateUp()) {
            if (isTwice) {
                finish()
                return
            }
            isTwice = true;
            CustomToast.show(this, "دوباره دکمه خروج را بفشارید", 0)
            Handler().postDelayed(Runnable { isTwice = false }, 2000)
        }
    }

    // A null status and any unknown value both show the same toast; "no" shows the same toast as
    // handleError; "yes" shows the server message (or an empty one) with type 1 instead of 0.
    internal fun handleResults(data: AddOfferResponse) {
        when (data.status?.status) {
            null -> CustomToast.show(this, "اطلاعات ناقص می باشد", 0)
            "no" -> CustomToast.show(this, "خطایی رخ داده است", 0)
            "yes" -> CustomToast.show(this, data.status.message ?: "", 1)
            else -> CustomToast.show(this, "اطلاعات ناقص می باشد", 0)
        }
    }

    // The throwable's content is not used; every error shows the same toast.
    fun handleError(throwable: Throwable) {
        CustomToast.show(this, "خطایی رخ داده است", 0)
    }

    fun UpdateSuccessful(updateResponse: UpdateResponse) {
        // Only the first entry of data is read; an empty list shows no dialog.
        if (updateResponse.data!!.isNotEmpty()) {
            // A missing forceUpdate throws at this point, before the dialog is built.
            val forceupdate = updateResponse.data!![0].forceUpdate!!
            val description = updateResponse.data!![0].description
            val link = updateResponse.data!![0].link
            val lastversion = updateResponse.data!![0].version

            val dialog = AlertDialog.Builder(this).create()
            val updateView = layoutInflater.inflate(R.layout.dialog_update, null)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setView(updateView)
            val updatebtn = updateView.findViewById<CustomTextView>(R.id.dialog_update_btn_update)
            val cancelbtn = updateView.findViewById<CustomTextView>(R.id.dialog_update_btn_cancel)

            // Only the value 1 makes the dialog non-cancelable and hides the cancel button; any
            // other value leaves both in place.
            if (forceupdate == 1) {
                dialog.setCancelable(false)
                cancelbtn.visibility = View.GONE
            }
            val desc = updateView.findViewById<TextView>(R.id.dialog_update_txt_description)
            val ver = updateView.findViewById<TextView>(R.id.dialog_update_txt_version)
            desc.text = description
            // Appends to the label already in the layout, so a label "V" and version "2.1" becomes
            // "V 2.1".
            ver.text = ver.text.toString() + " " + lastversion
            cancelbtn.setOnClickListener {
                dialog.dismiss()
            }
            // Opens the link with ACTION_VIEW but does not dismiss the dialog, so a forced update
            // stays on screen when the user returns.
            updatebtn.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            }
            dialog.show()
        }
    }

    // Styles a single drawer menu item the same way the bottom navigation titles are styled.
    private fun applyFontToMenuItem(mi: MenuItem) {
        val font = Typeface.createFromAsset(assets, "fonts/IRAN Sans.ttf")
        val mNewTitle = SpannableString(mi.title)
        mNewTitle.setSpan(
            CustomTypefaceSpan("", font), 0, mNewTitle.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mi.title = mNewTitle
    }

    private fun setupBottomNavigationBar() {

        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.navigation)

        // The tab graphs are listed in a fixed order: category, favorite, search, add.
        val navGraphIds = listOf(
            R.navigation.nav_category,
            R.navigation.nav_favorite,
            R.navigation.nav_search,
            R.navigation.nav_add
        )

        // Setup the bottom navigation view with a list of navigation graphs
        currentNavController = bottomNavigationView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment_container,
            intent = intent
        )
    }

    companion object {
        /**
         * Set in onCreate; reading it before any instance has been created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var static: MainActivity
    }
}
