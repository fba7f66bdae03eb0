#!/bin/bash
# Builds the app and runs every test: installs Debian's aapt and the framework resources
# it compiles against when they are missing (build/aapt.sh), then runs Maven.
set -euo pipefail
cd "$(dirname "$0")/.."
source build/aapt.sh
MAVEN_OPTS="${MAVEN_OPTS:--Xmx6g}" mvn -B test "$@"
