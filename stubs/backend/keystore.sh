#!/bin/sh
# Makes the backend stand-in's TLS key (server.p12) and the matching trust store (trust.p12) in $1.
# The certificate names every host in the hosts file beside this script. Password: $2 (default "backend").
set -e
out=${1:-target/backend}; pass=${2:-backend}; dir=$(dirname "$0")
[ -f "$out/server.p12" ] && [ "$out/server.p12" -nt "$dir/hosts" ] && exit 0
mkdir -p "$out"; rm -f "$out/server.p12" "$out/trust.p12" "$out/server.cer"
san=$(awk '!/^#/ && NF > 1 {printf "%sdns:%s", s, $2; s=","}' "$dir/hosts"),ip:127.0.0.1
keytool -genkeypair -keystore "$out/server.p12" -storetype PKCS12 -storepass "$pass" -keypass "$pass" \
    -alias backend -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.app.example" -ext "SAN=$san"
keytool -exportcert -keystore "$out/server.p12" -storepass "$pass" -alias backend -file "$out/server.cer"
keytool -importcert -noprompt -keystore "$out/trust.p12" -storetype PKCS12 -storepass "$pass" -alias backend -file "$out/server.cer"
