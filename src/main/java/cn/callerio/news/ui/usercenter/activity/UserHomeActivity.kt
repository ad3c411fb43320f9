package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.callerio.news.MyApp

/**
 * A user's home page.
 */
class UserHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uid = intent.getStringExtra(EXTRA_UID)
        val user = MyApp.getUser()
        setContentView(TextView(this).apply {
            text = if (uid == user.getUserId()) "${user.nickname ?: ""}\nLv.${user.level}" else uid
        })
    }

    companion object {
        private const val EXTRA_UID = "uid"

        @JvmStatic
        fun start(context: Context, uid: String?, extra: Any?) {
            context.startActivity(Intent(context, UserHomeActivity::class.java).putExtra(EXTRA_UID, uid))
        }
    }
}
