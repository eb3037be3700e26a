// Grails Spring bean definition closure; being empty, it registers no beans.
beans = {
}
