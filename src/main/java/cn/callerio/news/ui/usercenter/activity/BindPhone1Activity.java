package cn.callerio.news.ui.usercenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import cn.callerio.news.MyApp;
import cn.callerio.news.model.UserInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.network.api.ApiService;
import cn.callerio.news.utils.ToastUtils;

/**
 * 绑定手机号（提现前需要时）
 */
public class BindPhone1Activity extends AppCompatActivity {

    public static void newIntent(Activity activity, int from) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, BindPhone1Activity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText phone = new EditText(this);
        phone.setHint("请输入手机号");
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button bind = new Button(this);
        bind.setText("绑定手机号");
        bind.setOnClickListener(v -> ApiService.getInstance().bindPhone(phone.getText().toString()).subscribe(model -> {
            if (model.success) {
                UserInfo user = MyApp.getUser();
                user.isBindPhone = true;
                ZqModel.getLoginModel().updateUser(user);
                ToastUtils.showToast("绑定成功");
                finish();
            } else {
                ToastUtils.showToast(model.message);
            }
        }, e -> ToastUtils.showToast("绑定失败")));
        root.addView(phone);
        root.addView(bind);
        setContentView(root);
    }
}
