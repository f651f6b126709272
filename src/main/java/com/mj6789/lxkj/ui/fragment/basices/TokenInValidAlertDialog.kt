/*
 * Shows a non-cancellable, full-width alert with two buttons. Both buttons overwrite stored
 * session values and broadcast EVT_LOGOUT: one restarts MainActivity as a fresh task, and the
 * other opens LoginFra. While its view exists, the dialog listens on the shared EventCenter for
 * EVT_LOGIN, and on that event it dismisses itself and finishes the host activity. Registration in
 * onViewCreated is paired with unregistration in onDestroyView. The companion show removes any
 * instance under TAG before adding a new one, so repeated calls replace the dialog instead of
 * stacking it.
 */
package com.mj6789.lxkj.ui.fragment.basices

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.mj6789.lxkj.GlobalBeans
import com.mj6789.lxkj.biz.ActivitySwitcher
import com.mj6789.lxkj.biz.EventCenter
import com.mj6789.lxkj.cuihttp.SPTool
import com.mj6789.lxkj.databinding.DialogTokenInvalidBinding
import com.mj6789.lxkj.ui.activity.MainActivity
import com.mj6789.lxkj.ui.fragment.login.LoginFra
import com.mj6789.lxkj.utils.SharePrefUtil

class TokenInValidAlertDialog : DialogFragment(), EventCenter.EventListener {

    private val binding by FragmentViewBinding(DialogTokenInvalidBinding::class.java, this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {

        binding.apply {
            // Blocks the back press; onStart also disables dismissal by touching outside.
            isCancelable = false
            tvOk.setOnClickListener {
                SharePrefUtil.saveString(requireContext(), "", "");

                SPTool.addSessionMap("UID_SP", "");
                GlobalBeans.getSelf().eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                val intent = Intent(requireContext(), MainActivity::class.java)
                // CLEAR_TASK together with NEW_TASK discards the existing back stack, so
                // MainActivity starts as the only activity; finish() then ends the current one
                // explicitly.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                requireActivity().finish()
            }
            tvRelogin.setOnClickListener {
                SharePrefUtil.saveString(requireContext(), "", "");
                SPTool.addSessionMap("UID_SP", "");
                GlobalBeans.getSelf().eventCenter.sendType(EventCenter.EventType.EVT_LOGOUT);
                // Unlike tvOk, this leaves the dialog and host activity in place; the EVT_LOGIN
                // handler closes both when that event arrives.
                ActivitySwitcher.startFragment(requireActivity(), LoginFra::class.java)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalBeans.getSelf().eventCenter.registEvent(
            this,
            EventCenter.EventType.EVT_LOGIN
        )
    }

    override fun onEvent(e: EventCenter.HcbEvent?) {
        // Other event types fall through and do nothing.
        when (e?.type) {
            EventCenter.EventType.EVT_LOGIN -> {
                // The allowing-state-loss variant avoids the IllegalStateException that dismiss()
                // throws after the host has saved its state.
                dismissAllowingStateLoss()
                requireActivity().finish()
            }
            else->{

            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.let {
            // The window attributes are read, changed and reassigned so the dialog fills the
            // screen width. The transparent drawable removes the default window background behind
            // the layout.
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onDestroyView() {
        // Unregistering before super stops onEvent from reaching requireActivity after the view
        // has been torn down.
        GlobalBeans.getSelf().eventCenter.unregistEvent(this, EventCenter.EventType.EVT_LOGIN);
        super.onDestroyView()
    }

    companion object {
        @JvmField
        val TAG: String = TokenInValidAlertDialog::class.java.simpleName

        @JvmStatic
        fun newInstance(): TokenInValidAlertDialog = TokenInValidAlertDialog()

        /** 先移除同 TAG 的旧实例再显示 */
        @JvmStatic
        fun show(fm: FragmentManager) {
            val exist = fm.findFragmentByTag(TAG)
            if (exist != null) fm.beginTransaction().remove(exist).commitAllowingStateLoss()
            newInstance().show(fm, TAG)
        }
    }

}
