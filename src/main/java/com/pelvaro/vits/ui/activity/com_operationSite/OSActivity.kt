/*
 * Lets the user type or pick a server address and save it. The complete button's handler trims the
 * entered text and hands it to OsUrlViewModel.saveOs. The view model's events come back through
 * handleCommand. An OsSaved event shows a toast, starts LoginActivity in a cleared task and ends
 * the process; every other event falls through to BaseActivity's handling. The field is prefilled
 * from Prefs and suggests the entries of os_list.
 */
package com.pelvaro.vits.ui.activity.com_operationSite

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.BaseActivity
import app.binding.ViewIds
import app.databinding.AutoCompleteBinding2
import app.event.UiEvent
import app.settings.vm.OsUrlViewModel
import com.pixplicity.easyprefs.library.Prefs
import com.pelvaro.vits.R
import com.pelvaro.vits.ui.activity.com_login.LoginActivity
import q.y.w_2

class OSActivity : BaseActivity() {
    lateinit var binding: AutoCompleteBinding2

    override fun onCreate(state: Bundle?) {
        w_2.a(this)
        super.onCreate(state)
        binding = DataBindingUtil.setContentView<AutoCompleteBinding2>(this, R.layout.activity_os)
        binding.setViewModel(viewModel as OsUrlViewModel)
        binding.setLifecycleOwner(this)

        disposables.c(w_2.a(this.findViewById<Button>(ViewIds.btn_complete)) {
            hideKeyboard()
            val os = findViewById<AutoCompleteTextView>(ViewIds.edt_os).text.toString().trim()
            (viewModel as OsUrlViewModel).saveOs(os)
        })
        (viewModel as OsUrlViewModel).events.observe(this, Observer { command -> handleCommand(command) })

        // The field is prefilled only on first creation. After a recreation it keeps the text the
        // system restored instead of being reset to the stored value.
        if (state == null) {
            binding.edtOs.setText(Prefs.getString("PREF_KEY_OS", ""))
        }
        findViewById<TextView>(ViewIds.txtBarTitle).setText(R.string.os)
        val items = resources.getStringArray(R.array.os_list)
        val adapter = ArrayAdapter<String>(this, R.layout.dropdown, items)
        // AutoCompleteTextView treats any threshold below 1 as 1, so suggestions appear after one
        // typed character.
        binding.edtOs.threshold = 0 //will start working from first character
        binding.edtOs.setAdapter(adapter)
    }

    override fun handleCommand(command: UiEvent) {
        if (command is UiEvent.OsSaved) {
            Toast.makeText(this, R.string.os_updated, Toast.LENGTH_SHORT).show()
            val loginInt = Intent(this, LoginActivity::class.java)
            // NEW_TASK together with CLEAR_TASK removes every existing activity in the task, which
            // leaves LoginActivity as the task's only activity.
            loginInt.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(loginInt)
            Runtime.getRuntime().exit(0)
        } else {
            super.handleCommand(command)
        }
    }

    override fun createViewModel(): ViewModel {
        return ViewModelProvider(this, viewModelFactory)[OsUrlViewModel::class.java]
    }
}
