package cn.callerio.news.model;

/**
 * The answer of opening a gold egg.
 */
public class RewardBean {
    public TimerReward timer_reward;

    public static class TimerReward {
        public String type;
        public String score;
        public String title;
        public String desc;
        public YouthMediaConfig youthMediaConfig;
    }
}
