// H2 database: a file under the working folder (data/daltazo), or the URL given by -Ddaltazo.db
// (the tests use an in-memory one). Hibernate creates and updates the schema.
dataSource {
    pooled = true
    driverClassName = "org.h2.Driver"
    username = "sa"
    password = ""
    dbCreate = "update"
    url = System.getProperty('daltazo.db', 'jdbc:h2:file:./data/daltazo;LOCK_TIMEOUT=10000')
}
hibernate {
    cache.use_second_level_cache = false
    cache.use_query_cache = false
}
