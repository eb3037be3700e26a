/* Stand-in for HtmlBox's htmlbox.colors.js (no registry serves HtmlBox): nothing to do, htmlbox.min.js leaves the textarea plain. */
