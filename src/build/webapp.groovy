println "webapp"
