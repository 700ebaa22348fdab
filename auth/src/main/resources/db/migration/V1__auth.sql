CREATE TABLE subjects (
    username   VARCHAR(255) PRIMARY KEY,
    attributes JSONB        NOT NULL DEFAULT '{}'
);

CREATE TABLE roles (
    name VARCHAR(255) PRIMARY KEY
);

CREATE TABLE subject_roles (
    username VARCHAR(255) NOT NULL REFERENCES subjects (username) ON DELETE CASCADE,
    role     VARCHAR(255) NOT NULL REFERENCES roles (name),
    PRIMARY KEY (username, role)
);

CREATE TABLE passwords (
    username VARCHAR(255) PRIMARY KEY REFERENCES subjects (username) ON DELETE CASCADE,
    hash     VARCHAR(255) NOT NULL
);

CREATE TABLE refresh_tokens (
    token    VARCHAR(255) PRIMARY KEY,
    username VARCHAR(255) NOT NULL REFERENCES subjects (username) ON DELETE CASCADE
);
