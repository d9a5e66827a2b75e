/*
 * Single-method contract that a Dagger component implements to populate a given
 * GoalSettingActivity.
 */
package apps.sellaro.selflearnv21.GoalSetting;

// Injects dependencies into GoalSettingActivity.
public interface GoalSettingActivity_GeneratedInjector {
  void injectGoalSettingActivity(GoalSettingActivity goalSettingActivity);
}
