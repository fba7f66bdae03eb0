#!/bin/bash
# Installs Debian's aapt and the framework resources it compiles against when they are missing
# (build/test.sh and build/start.sh run it before Maven).
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
