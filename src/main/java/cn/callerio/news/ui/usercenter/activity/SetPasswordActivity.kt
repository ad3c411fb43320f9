package cn.callerio.news.ui.usercenter.activity

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.utils.EncryptUtils
import cn.callerio.news.utils.ToastUtils

/**
 * Sets the password of the "mobile" number (enterType 1: forgotten password).
 */
class SetPasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mobile = intent.getStringExtra("mobile").orEmpty()
        val password = EditText(this).apply { inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        root.addView(password)
        root.addView(Button(this).apply {
            text = "设置密码"
            setOnClickListener {
                val pwd = EncryptUtils.getMD5(EncryptUtils.encryptToSHA(password.text.toString()) + "ldfsyouth")
                ApiService.getInstance().setPassword(mobile, pwd).subscribe({
                    ToastUtils.showToast("密码已设置")
                    setResult(RESULT_OK, intent.putExtra("MOBILE", mobile))
                    finish()
                }, { ToastUtils.showToast(it.message) })
            }
        })
        setContentView(root)
    }
}
