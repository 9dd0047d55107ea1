/*
 * Holds the quiz text as twelve String arrays, one per zodiac sign from Aries to Pisces, each with
 * eight items. The arrays are package-private instance fields with no methods, so a caller creates
 * a QuestionStore and reads a field directly, the same way SolutionScreen reads
 * SolutionStore.solutions. Because every array has eight entries, a tally of one point per item
 * can only run from 0 to 8, which is the range of score strings SolutionScreen handles.
 */
package com.velvolix.love_compatibility;

/**
 * The fields are neither static nor final, so each new instance builds its own copies of the
 * arrays, and a reader can reassign or edit one instance's array without affecting another. Each
 * array is indexed 0 to 7, and index 8 throws ArrayIndexOutOfBoundsException. Inserting or
 * removing an item shifts every later index and moves the count away from eight, so the 0 to 8
 * score checks in SolutionScreen would then no longer match the number of items.
 */
public class QuestionStore {
	
	// Array for 1st question list of Aries:-
		
		String [] Ariesques = {
				"Are you always bubbling with energy?",
				"Do you have an adventurous streak in you?",
				"Do you love a dynamic personality?",
				"Would you mind, if your partner does not like hearing your views or advice?",
				"Is patience a very important virtue according to you?",
				"Do you want your partner to give a deep thought before doing anything?",
				"Are you an aggressive personality?",
				"Are you fussy or sentimental?"
		};
		
		// Array for List of Taurus :-
		
		String Taurusques[] = {
			"Are you a very restless person?",
			"Are you a very open person, and not of a manipulative kind?",
			"Would you mind, if your partner is jealous and possessive about you?",
			"Are you a great lover of nature?",
			"Do you mind if your partner is obstinate and bullish?",
			"Do you dream of a mushy, lovey-dovey relationship?",
			"Do you like hard-working and self-reliant people?",
			"Would you like your partner to be a total foodie?"	
		};
		
		// Array for Gemini:-
		
		String Geminiques[] = {
				"Do you like intellectual people?",
				"Do you mind your partner being a complete extrovert?",
				"Your partner is always late for your dates. Would you forgive him/her?",
				"Do you like talkative people?",
				"Variety is the spice of life. Do you agree?",
				"You do not like people who get bored easily and then complain of boredom.",
				"Will you mind if your partner flirts with attractive people of the opposite sex",
				"You hate dull people."
		};
		
		// Now An array for cancer is defined:-
		
		String Cancerques[] = {
				"Can you describe yourself as arrogant and aggressive?",
				"Would you like a very sensitive and emotional partner?",
				"Do you love to advise people?",
				"Do you hate people who procrastinate?",
				"Would you hate your partner if he/she always frowns and worries about things?",
				"Do you love perfection?",
				"Do you hate sloppy and unrefined people?",
				"Will arguments and strife unnerve you in a relationship?"
		};
		
		// An array for Leo :-
		
		String Leoques[] = {
				"Do you wish to be the dominant partner in your relationship?",
				"Do you mind if your partner is the interfering type?",
				"Are you in favor of grandeur and lavish living?",
				"Are you an egotist?",
				"Do you have a habit of saving every penny, you can?",
				"Do you get hurt easily?",
				"Do you think from the heart?",
				"Do you enjoy showing off and attracting attention?"
		};
	// Now The Array for Virgo is defined:-
		
		String Virgoques[] = {
				"Would you mind if your partner is argumentative?",
				"Are you a very health conscious person?",
				"Do you tend to be gloomy and sullen at times?",
				"Would you want to be with someone totally outgoing and a complete extrovert?",
				"Your partner is a perfectionist. Do you like it?",
				"You are sloppy and unhygienic at times.",
				"You love to boss and be the dominant partner.",
				"Can you take criticism easily?"
		};	
	// Now the Array for Libra is defined:-
		
		String Libraques[] = {
				"Are you among the first to follow a new fashion?",
				"Would you like your partner to have loads of friends?",
				"If your partner is indecisive, would you hate him/her?",
				"Are you fiercely independent?",
				"Are you a very impatient person?",
				"Do you love violent action movies?",
				"Your parter flirts a lot. Do you mind it?",
				"Do you love socializing?"
		};

	// Now The Array for Scorpio is Defined:-
		
		String Scorpioques[] = {
			"Are you a secretive and stubborn person?",
			"Are you dishonest at times?",
			"You believe in casual relationships.",
			"You use flattery to woo your partner.",
			"Do you like to be the dominant partner?",
			"Do you mind, if your partner is obsessed with you?",
			"You like people with an intense personality.",
			"You hate emotional and sentimental people."	
		};
	// Now the Array for Sagittarius is Defined:-
		String Sagittariusques[] = {
				"You are a total introvert.",
				"You are a very fussy person.",
				"Do you like traveling?",
				"Do you hate impatient people?",
				"In an argument, you must be the winner every time.",
				"You hate to do domestic house-hold work.",
				"You are straight-forward and frank.",
				"You are irresponsible and careless."
		};
	// Now the Array for Capricorn is Defined:-
		
		String Capricornques[] = {
				"You are a total family person.",
				"You love people displaying professionalism.",
				"You hate caring for people and like to live for yourself.",
				"You love people living the fast life. Impatience and restlessness are your keywords.",
				"You would like to have a totally reliable partner.",
				"At times, you tend to ridicule people.",
				"You cannot stand anyone, who opposes your thoughts or views.",
				"You tend to go on in life without any purpose."
		};
	// Now The Array for Aquarius is Defined:-
		
		String Aquariusques[] = {
				"Your partner does more social work than house work. Is it ok with you?",
				"Do you like speaking and fighting for causes?",
				"You love advising people.",
				"You are an introvert.",
				"You are a very emotional and sentimental person.",
				"You are very possessive.",
				"You do not have many demands in your relationships.",
				"You have a habit of criticizing people harshly."
		};
	// Now the Array for Pisces is Defined:-
		
		String Piscesques[] = {
				"Sensitive and emotional people are not your type.",
				"You like the fast life, noise, and excitement.",
				"You often criticize people for no real reason.",
				"You have a free-spirited and playful personality.",
				"You hate talking to uninteresting and dull people.",
				"You like to be the dominant partner in a romantic relationship.",
				"You like compassionate and kind people.",
				"You just cannot sit at home. You simply have to go out somewhere."
		};
		
}
