package apps.sellaro.lms.data
