/*
 * Holds fixed identifier strings for question types, exposed as compile-time constants for
 * comparison elsewhere.
 */
package apps.sellaro.selflearnv21.pyq.presentation

/**
 * Because these are const vals, callers inline their values, so edits require recompiling
 * dependent code.
 */
object QuestionTypeConstants {
    const val Numerical_Type = "ec2f3aec-e64c-11ec-8fea-0242ac120002"
    const val SingleMCQ_Type = "20fbaaec-85fa-42be-8d10-7d442e982301"
    const val Integer_Type = "5f0aed9b-8b11-4653-93bc-65941bf3da3f"
    const val Assertion_Type = "6beee0f4-2862-49dc-b26a-4be23ee8b353"
    const val MultipleMCQ_Type = "ffc0b3e6-f1c4-45df-a302-918fda45e122"
}
