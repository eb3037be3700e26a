/**
 * Maps controller/action/id paths, sends the root to index, and errors to /error.
 */
class UrlMappings {

	static mappings = {
		"/$controller/$action?/$id?"()
		"/"(controller: 'index')
		"500"(view: '/error')
	}
}
