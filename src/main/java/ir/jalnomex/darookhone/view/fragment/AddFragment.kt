/*
 * Collects a drug entry from six text fields and, once the entry passes validation, asks in a
 * dialog whether to store it locally through Insert or post it to the server through API.
 * onCreateView finds the views and wires the save button. Its click runs validation, then the
 * dialog branches to the local write or to an RxJava request whose outcome reaches handleResults
 * or handleError on the main thread. The local save and a server reply with status "yes" both end
 * in clearScreen. The disposable field holds the request so onDestroy can dispose it.
 */
package ir.jalnomex.darookhone.view.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.Toast

import androidx.fragment.app.Fragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import ir.jalnomex.App
import ir.jalnomex.darookhone.R
import ir.jalnomex.darookhone.api.API
import ir.jalnomex.darookhone.customview.CustomTextView
import ir.jalnomex.darookhone.model.AddDarooResponse
import ir.jalnomex.darookhone.room.localdaroo.Daroo
import ir.jalnomex.darookhone.room.localdaroo.Insert
import ir.jalnomex.darookhone.utils.CustomToast
import ir.jalnomex.darookhone.utils.Internet
import ir.jalnomex.darookhone.view.activity.MainActivity

class AddFragment : Fragment() {
    /**
     * Kept as a field because validation later looks up the scroll view through it, after
     * onCreateView has returned.
     */
    internal lateinit var view: View
    internal lateinit var edtDaro: EditText
    internal lateinit var edtGoroh: EditText
    internal lateinit var edtMechanism: EditText
    internal lateinit var edtMavaredMasraf: EditText
    internal lateinit var edtMizanMasraf: EditText
    internal lateinit var edtTozihat: EditText
    internal lateinit var btnSave: Button
    /**
     * Assigned on each server request and disposed in onDestroy; it stays null if only local saves
     * happen.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        view = inflater.inflate(R.layout.fragment_add, container, false)
        edtDaro = view.findViewById(R.id.daro_name)
        edtGoroh = view.findViewById(R.id.daro_group)
        edtMechanism = view.findViewById(R.id.daro_mechanism)
        edtMavaredMasraf = view.findViewById(R.id.daro_mavared_mored_masraf)
        edtMizanMasraf = view.findViewById(R.id.daro_mizan_masraf)
        edtTozihat = view.findViewById(R.id.daro_tozihat)
        btnSave = view.findViewById(R.id.daro_save)

        // The dialog opens only when validation returns true. Otherwise the error markers that
        // validation set on the fields stay visible and nothing is saved.
        btnSave.setOnClickListener {
            if (validation()){
                val builder = AlertDialog.Builder(context)
                val dialog = builder.create()
                val dialogView = layoutInflater.inflate(R.layout.dialog_save_in_local, null)
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setCancelable(true)
                dialog.setView(dialogView)
                dialog.show()

                val  yes = dialogView.findViewById<CustomTextView>(R.id.btn_yes)
                val  no = dialogView.findViewById<CustomTextView>(R.id.btn_no)

                // "yes" stores the drug in the local database
                yes.setOnClickListener {
                    // The fields are copied as typed. Optional ones left blank are stored as empty
                    // strings, since validation checks only the name and the description.
                    val daro = Daroo()
                    daro.daroo = edtDaro.text.toString()
                    daro.goroh_daroyi = edtGoroh.text.toString()
                    daro.mechanism = edtMechanism.text.toString()
                    daro.mavared_mored_masraf = edtMavaredMasraf.text.toString()
                    daro.mizan_masraf = edtMizanMasraf.text.toString()
                    daro.tozihat_daro = edtTozihat.text.toString()
                    Insert().execute(daro)
                    CustomToast.show(requireContext(),resources.getString(R.string.successfully_saved_in_local),Toast.LENGTH_SHORT)
                    dialog.dismiss()
                    clearScreen()
                }

                // "no" sends the drug to the server
                no.setOnClickListener {

                    // Without a connection the dialog stays open and only a toast appears, so the
                    // user can still choose the local save.
                    if (Internet.getInstance().CheckInternetConnection()){
                        val observable = API.getService(App.getContext()).addDaroo(edtDaro.text.toString(),edtGoroh.text.toString()
                            ,edtMechanism.text.toString(),edtMavaredMasraf.text.toString()
                            ,edtMizanMasraf.text.toString(),edtTozihat.text.toString())

                        // Dismissed before subscribing, so the request's outcome is reported only
                        // by the toasts in handleResults or handleError.
                        dialog.dismiss()

                        // The request runs on a new thread and the callbacks on the main thread,
                        // because they show toasts and clear the EditText fields.
                        disposable = observable
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                if (it != null){
                                    handleResults(it)
                                }
                            },{
                                handleError(it)
                            })
                    }
                    else{
                        CustomToast.show(requireContext(),resources.getString(R.string.no_internet),Toast.LENGTH_SHORT)
                    }

                }
            }
        }

        view.findViewById<ImageView>(R.id.hamburger_menu).setOnClickListener {
            MainActivity.static.openDrawer()
        }
        return view
    }

    /**
     * Disposing here keeps the callbacks, which call requireContext, from running once the
     * fragment is gone.
     */
    override fun onDestroy() {
        disposable?.dispose()
        super.onDestroy()
    }

    private fun handleResults(data: AddDarooResponse) {
        // "yes" shows the server's message, or an empty toast if it is null, and clears the form.
        // "no" and any other value, including a missing status, show fixed error toasts and keep
        // the typed data for a retry.
        when (data.status?.status) {
            "yes" -> {
                CustomToast.show(requireContext(), data.status!!.message ?: "", Toast.LENGTH_LONG)
                clearScreen()
            }
            "no" -> CustomToast.show(requireContext(), "خطایی رخ داده است", Toast.LENGTH_SHORT)
            else -> CustomToast.show(requireContext(), "اطلاعات ناقص می باشد", Toast.LENGTH_SHORT)
        }
    }

    /**
     * The throwable's details are ignored. Every failure shows the same generic message and leaves
     * the form filled.
     */
    fun handleError(throwable: Throwable) {
        CustomToast.show(requireContext(), "خطایی رخ داده است", Toast.LENGTH_SHORT)
    }

    fun clearScreen(){
        edtDaro.setText("");
        edtGoroh.setText("")
        edtMechanism.setText("")
        edtMavaredMasraf.setText("")
        edtMizanMasraf.setText("")
        edtTozihat.setText("")

    }
    /**
     * Example: an empty name scrolls to the top, marks the name field and returns false. A name of
     * "X" with an empty description marks the description field and returns false. Both filled
     * returns true. Whitespace-only text counts as filled.
     */
    fun validation(): Boolean {
        if (edtDaro.text.toString().isNotEmpty()) {
            if (!(edtTozihat.text.toString().isNotEmpty())) {
                edtTozihat.error = "وارد کردن توضیحات الزامیست"
            } else
                return true
        } else {
            view.findViewById<ScrollView>(R.id.addScrollView).smoothScrollTo(0, 0)
            edtDaro.error = "وارد کردن نام دارو الزامیست"
        }
        return false
    }


}
