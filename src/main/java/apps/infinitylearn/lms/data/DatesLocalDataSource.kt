package apps.infinitylearn.lms.data
