package com.telravex.module.user.view.activity.healthhistory
