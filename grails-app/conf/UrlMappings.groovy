class UrlMappings {

	static mappings = {
		"/$controller/$action?/$id?"()
		"/"(controller: 'index')
	}
}
