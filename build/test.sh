#!/bin/bash
# Builds the app and runs every test: installs Debian's aapt and the framework resources
# it compiles against when they are missing, then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi
MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}" mvn -B test "$@"
