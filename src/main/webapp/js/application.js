// daltaZo: scripts of the main layout (the French datepicker comes from jquery.ui.datepicker-fr.js)
$(function() {
    // indicateur de chargement pendant les requêtes Ajax
    $(document).ajaxStart(function() { $('#spinner').fadeIn(); })
               .ajaxStop(function() { $('#spinner').fadeOut(); });
    // icônes du dock : grossissement au survol
    $('.dock-item img').hover(function() { $(this).stop().animate({width: '56px'}, 150); },
                              function() { $(this).stop().animate({width: '48px'}, 150); });
});
