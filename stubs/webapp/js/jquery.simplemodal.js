/*
 * Stand-in for the jQuery SimpleModal plugin (jquery.simplemodal.js, which no registry the build
 * reaches serves): $(element).modal() shows the element in a modal jQuery UI dialog.
 */
(function($) {
	$.fn.modal = function() {
		return this.hasClass('ui-dialog-content') ? this.dialog('open') : this.dialog({ modal: true, width: 'auto' });
	};
})(jQuery);
