/*
 * Empty package-private interface that declares no members.
 */
package apps.sellaro.selflearnv21.video;

interface EpoxyDataBindingConfig {
}
