#!/bin/bash
# Builds the app and runs its tests on this machine or a new one: installs Debian's aapt and
# framework-res.apk when they are missing, then runs Maven (without -q, so surefire's lines show).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
exec mvn -B "$@" test
