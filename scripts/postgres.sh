#!/usr/bin/env bash
# Brings up PostgreSQL on localhost for the tests and the example: installs Debian's package when it is missing,
# starts the cluster and creates the role and database (DB_NAME, DB_USER, DB_PASSWORD; all "security" by default).
set -euo pipefail
DB_NAME=${DB_NAME:-security}
DB_USER=${DB_USER:-security}
DB_PASSWORD=${DB_PASSWORD:-security}

if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
version=$(ls /usr/lib/postgresql | sort -V | tail -n 1)
pg_lsclusters -h | grep -q "^$version main " || pg_createcluster "$version" main
pg_ctlcluster "$version" main status >/dev/null 2>&1 || pg_ctlcluster "$version" main start

psql_admin() { runuser -u postgres -- psql -v ON_ERROR_STOP=1 -qtA "$@"; }
[ "$(psql_admin -c "SELECT 1 FROM pg_roles WHERE rolname = '$DB_USER'")" = 1 ] \
  || psql_admin -c "CREATE ROLE \"$DB_USER\" LOGIN PASSWORD '$DB_PASSWORD'"
[ "$(psql_admin -c "SELECT 1 FROM pg_database WHERE datname = '$DB_NAME'")" = 1 ] \
  || psql_admin -c "CREATE DATABASE \"$DB_NAME\" OWNER \"$DB_USER\""
echo "PostgreSQL $version on localhost:5432, database $DB_NAME, role $DB_USER"
