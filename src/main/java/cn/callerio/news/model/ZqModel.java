package cn.callerio.news.model;

import java.util.HashMap;
import java.util.Map;

import cn.callerio.news.model.login.LoginModel;

/**
 * Registry of the app's models, one instance each.
 */
public class ZqModel {
    private static final Map<Class<?>, Object> MODELS = new HashMap<>();

    public static synchronized LoginModel getLoginModel() {
        Object model = MODELS.get(LoginModel.class);
        if (model == null) {
            model = new LoginModel();
            // a model registered again picks up the stored user
            ((LoginModel) model).restoreUser();
            MODELS.put(LoginModel.class, model);
        }
        return (LoginModel) model;
    }

    public static synchronized void unRegisterModel(Class<?> clazz) {
        MODELS.remove(clazz);
    }

    /** Drops the models' screen callbacks; the models themselves stay. */
    public static synchronized void detachAll() {
        for (Object model : MODELS.values()) {
            if (model instanceof LoginModel) {
                ((LoginModel) model).detach();
            }
        }
    }
}
