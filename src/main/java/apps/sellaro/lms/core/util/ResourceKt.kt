package apps.sellaro.lms.core.util
