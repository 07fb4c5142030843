/*
 * Shows the login screen, and the handler bound to the login button passes the trimmed username
 * and password to LoginViewModel. The handler bound to txt_os opens OSActivity. The view model's
 * uiEvent stream goes to handleCommand. Its loading flag drives navigation: once loading is false
 * and CurrentUser reports a signed-in user, RootActivity starts and this screen closes. onResume
 * shows the server address saved in Prefs, or a fixed default when none is stored.
 */
package com.pelvaro.vits.ui.activity.com_login

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseActivity
import app.binding.ViewIds
import app.databinding.ProgressBinding
import app.login.LoginViewModel
import com.pixplicity.easyprefs.library.Prefs
import com.pelvaro.vits.R
import com.pelvaro.vits.obj.CurrentUser
import com.pelvaro.vits.ui.activity.com_operationSite.OSActivity
import com.pelvaro.vits.ui.activity.com_root.RootActivity
import q.y.w_2

class LoginActivity : BaseActivity() {
    override fun onCreate(state: Bundle?) {
        w_2.a(this)
        super.onCreate(state)
        val binding = DataBindingUtil.setContentView<ProgressBinding>(this, R.layout.activity_login)
        binding.setViewModel(viewModel as LoginViewModel)
        // With a lifecycle owner set, the layout's LiveData bindings update only while this
        // activity is active.
        binding.setLifecycleOwner(this)

        disposables.c(w_2.a(this.findViewById<Button>(ViewIds.btn_login)) {
            hideKeyboard()
            // Both fields are trimmed so that surrounding whitespace never reaches login.
            val username = findViewById<EditText>(ViewIds.edt_username).text.toString().trim()
            val password = findViewById<EditText>(ViewIds.edt_password).text.toString().trim()
            (viewModel as LoginViewModel).login(username, password)
        })
        disposables.c(w_2.a(this.findViewById<TextView>(ViewIds.txt_os)) {
            startActivity(Intent(this, OSActivity::class.java))
        })

        (viewModel as LoginViewModel).uiEvent.observe(this, Observer { command -> handleCommand(command) })
        (viewModel as LoginViewModel).loading.observe(this, Observer { loading ->
            if (!loading && CurrentUser.isSignedIn) {
                startActivity(RootActivity.createIntent(this, true))
                // Finishing removes the login screen from the back stack, so Back from
                // RootActivity does not return here.
                finish()
            }
        })
        binding.statusText.text =
            getString(R.string.version, "3.6.0.b17")

    }

    override fun onResume() {
        super.onResume()
        // This is read on every resume, not once in onCreate, so an address just saved in
        // OSActivity shows on return.
        var os = Prefs.getString("PREF_KEY_OS", "")

        // fall back to the default server address
        if (os.isEmpty()) {
            os = "https://backend.example/"
        }
        findViewById<TextView>(ViewIds.txt_os).text = os
    }

    override fun createViewModel(): ViewModel =
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
}
