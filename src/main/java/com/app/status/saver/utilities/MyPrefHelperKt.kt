package com.app.status.saver.utilities
